// Minecraft server stand-in; each input line is chat.
package org.bukkit;
import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;
public class Server extends ScheduledThreadPoolExecutor {
	final List<Listener> listeners = new ArrayList<>();
	public Server() { super(1); }
	public Server getPluginManager() { return this; }
	public Server getScheduler() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	/**
	 * Runs the task on this executor's own thread and returns no task id, unlike Bukkit, which
	 * runs it on the main server thread and returns one.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long ticks) { schedule(task, ticks * 50, TimeUnit.MILLISECONDS); }
	public void broadcastMessage(String message) { System.out.println(message); }
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.server = server;
		plugin.dataFolder = new File("plugins", description.get("name"));
		plugin.onEnable();
		BufferedReader chat = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = chat.readLine()) != null;)
			for (Listener listener : server.listeners)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class))
						method.invoke(listener, new AsyncPlayerChatEvent(line));
		server.shutdown();
	}
}
