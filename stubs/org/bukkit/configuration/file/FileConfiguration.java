// Bukkit API stand-in; keys are held flat, in dotted form.
package org.bukkit.configuration.file;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.configuration.*;
import org.yaml.snakeyaml.Yaml;
public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();
	public FileConfiguration getRoot() { return this; }
	public void createSection(String path) { values.put(path, new LinkedHashMap<>()); }
	public void set(String path, Object value) { values.put(path, value); }
	public String getString(String path) {
		Object value = values.get(path);
		return value instanceof Map ? null : Objects.toString(value, null);
	}
	/**
	 * The deep flag is ignored and every dotted key is returned, unlike Bukkit, where false gives
	 * only the top-level keys.
	 */
	public Set<String> getKeys(boolean deep) { return values.keySet(); }
	public void load(File file) throws IOException, InvalidConfigurationException {
		values.clear();
		try {
			Map<?, ?> root = new Yaml().load(Files.readString(file.toPath()));
			if (root != null) flatten("", root);
		} catch (RuntimeException e) {
			throw new InvalidConfigurationException(e);
		}
	}
	private void flatten(String prefix, Map<?, ?> map) {
		map.forEach((key, value) -> {
			values.put(prefix + key, value);
			if (value instanceof Map) flatten(prefix + key + ".", (Map<?, ?>) value);
		});
	}
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
	}
}
