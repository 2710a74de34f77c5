/*
 * Stand-in for Bukkit's Bukkit class: the running server as a plug-in sees it. It holds the
 * online players, the worlds (a world is there as soon as it is named) and the plug-in manager;
 * the stand-in console (org.bukkit.craftbukkit.Console) fills it.
 */
package org.bukkit;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	public static final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
	private static final Map<String, World> worlds = new HashMap<String, World>();
	private static final PluginManager pluginManager = new PluginManager();

	public static Collection<CraftPlayer> getOnlinePlayers() {
		return players.values();
	}

	// server-name as a server.properties without it gives
	public static String getServerName() {
		return "Unknown Server";
	}

	public static World getWorld(String name) {
		if (!worlds.containsKey(name)) {
			worlds.put(name, new World(name));
		}
		return worlds.get(name);
	}

	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(title, size);
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
