/*
 * Answers chat triggers on a Bukkit server from a YAML file of trigger-to-response pairs. On
 * enable it makes sure commands.yml exists in the plugin's data folder, registers itself as a chat
 * listener, then reads every string entry into a list of commands. A chat message with "!" and a
 * known trigger schedules a broadcast of that trigger's response, styled with the bot's prefix and
 * name.
 */
package com.fg.chatbot;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatBot extends JavaPlugin implements Listener{
	public ChatColor clrBotColor = ChatColor.LIGHT_PURPLE;
	public String strBotPrefix = "[Bot]";
	public String strBotName = "Chat Bot";
	
	public int intDelay = 10;
	public ArrayList<BotCommand> lstCommands = new ArrayList<BotCommand>();
	public File configFile;
	public FileConfiguration config;
	
	@Override
	public void onEnable() {
		configFile = new File(this.getDataFolder(), "commands.yml");
		config = YamlConfiguration.loadConfiguration(configFile);
		// The default helloworld entry is written only when the file is missing, so an existing
		// file is never overwritten here.
		if (!configFile.exists()){
			config.createSection("helloworld");
			config.set("helloworld", "Hello!");
			try {
				config.save(configFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		this.getServer().getPluginManager().registerEvents(this, this);
		loadCommands();
	}
	
	public void loadCommands(){
		try {
			config.load(configFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
		// Deep key listing yields nested paths such as "a.b"; section keys give a null string and
		// are skipped, so only leaf string values become commands.
		for (String s : config.getRoot().getKeys(true)){
			if (s == null || config.getString(s) == null){
				continue;
			}
			lstCommands.add(new BotCommand(s, config.getString(s)));
		}
	}
	
	@EventHandler
	public void onChat (AsyncPlayerChatEvent e){
		String m = e.getMessage();
		if (m.contains("!")){
			for (BotCommand cmd : lstCommands){
				// Matching is by substring, so "hi !helloworld there" triggers helloworld, and one
				// message can fire several commands.
				if (m.contains("!" + cmd.strCommand)){
					// The chat event can run off the main thread, so the broadcast is scheduled as
					// a synchronous task 20 ticks later.
					this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
						
						@Override
						public void run() {
							ChatBot.this.getServer().broadcastMessage("<" + clrBotColor + strBotPrefix + " " + ChatColor.RESET + strBotName + "> " + cmd.strResponse);
						}
					}, 20L);
				}
			}
		}
	}
	public class BotCommand{
		public String strCommand = "";
		public String strResponse = "";
		public BotCommand(String command, String response){
			strCommand = command;
			strResponse = response;
		}
	}
}
