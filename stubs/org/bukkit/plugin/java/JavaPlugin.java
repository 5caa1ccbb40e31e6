// Bukkit API stand-in.
package org.bukkit.plugin.java;
import java.io.File;
import org.bukkit.Server;
public abstract class JavaPlugin {
	/**
	 * Public fields set by hand; Bukkit sets these privately when loading.
	 */
	public Server server;
	public File dataFolder;
	public void onEnable() {}
	public Server getServer() { return server; }
	public File getDataFolder() { return dataFolder; }
}
