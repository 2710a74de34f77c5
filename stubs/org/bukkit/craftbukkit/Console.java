/*
 * Stand-in for the server and its console: it does the server's part for the plug-in and no more.
 * It reads plugin.yml from the classpath, creates the main class and enables it, then turns each
 * typed line into player events until "stop" or the end of input (the lines: README.md). What a
 * player sees, the player prints; what the server says is printed behind [Server].
 */
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {

	private static JavaPlugin plugin;
	private static final Set<String> joinedBefore = new HashSet<String>();

	public static void main(String[] args) throws IOException {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				run(line.trim());
			} catch (RuntimeException e) {
				System.out.println("[Server] cannot run \"" + line + "\": " + e);
			}
		}
		stop();
	}

	static void run(String line) {
		String[] word = line.split("\\s+");
		Player p = word.length > 1 ? Bukkit.players.get(word[1]) : null;
		if (p == null && word.length > 1 && !word[0].equals("join")) {
			System.out.println("[Server] " + word[1] + " is not online");
		} else if (word[0].equals("join")) {
			join(word[1], word.length > 2 && word[2].equals("op"));
		} else if (word[0].equals("quit")) {
			quit(p);
		} else if (word[0].equals("chat")) {
			chat(p, line.split("\\s+", 3)[2]);
		} else if (word[0].equals("move")) {
			p.location = new Location(Bukkit.getWorld(word[2]), Double.parseDouble(word[3]), Double.parseDouble(word[4]), Double.parseDouble(word[5]),
					word.length > 7 ? Float.parseFloat(word[6]) : 0, word.length > 7 ? Float.parseFloat(word[7]) : 0);
		} else if (word[0].equals("use")) {
			use(p, Integer.parseInt(word[2]), word.length > 3 ? Action.valueOf(word[3]) : Action.RIGHT_CLICK_AIR);
		} else if (word[0].equals("click")) {
			click(p, Integer.parseInt(word[2]));
		} else if (word[0].equals("weather")) {
			weather();
		} else if (!line.isEmpty()) {
			System.out.println("[Server] lines: join NAME [op], quit NAME, chat NAME TEXT, move NAME WORLD X Y Z [YAW PITCH], use NAME SLOT [ACTION], click NAME SLOT, weather, stop");
		}
	}

	public static void enable() {
		new File("plugins").mkdir();
		URL pluginYml = Console.class.getResource("/plugin.yml");
		try (InputStream in = pluginYml.openStream()) {
			Map<?, ?> description = new Yaml().load(in);
			String main = (String) description.get("main");
			ClassLoader loader = new PluginClassLoader(new URL(pluginYml, "."), main.substring(0, main.indexOf('.') + 1));
			plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
			System.out.println("[Server] Enabling " + description.get("name") + " v" + description.get("version"));
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		plugin.onEnable();
	}

	// As on the server, each enable loads the plug-in's own classes anew, so that its static state
	// starts empty and its files are read again; the server's classes are shared.
	private static class PluginClassLoader extends URLClassLoader {

		private final String pluginPackage;

		PluginClassLoader(URL folder, String pluginPackage) {
			super(new URL[] {folder}, Console.class.getClassLoader());
			this.pluginPackage = pluginPackage;
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			if (!name.startsWith(pluginPackage)) {
				return super.loadClass(name, resolve);
			}
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				return loaded != null ? loaded : findClass(name);
			}
		}
	}

	public static void stop() {
		plugin.onDisable();
		Bukkit.getPluginManager().unregisterAll();
	}

	public static void reload() {
		stop();
		enable();
		System.out.println("[Server] Reload complete.");
	}

	public static PlayerJoinEvent join(String name, boolean op) {
		CraftPlayer p = new CraftPlayer(name, op, new Location(Bukkit.getWorld("world"), 0.5, 64, 0.5, 0, 0));
		p.playedBefore = !joinedBefore.add(name);
		Bukkit.players.put(name, p);
		PlayerJoinEvent e = new PlayerJoinEvent(p, "§e" + name + " joined the game");
		Bukkit.getPluginManager().callEvent(e);
		announce(e.getJoinMessage());
		return e;
	}

	public static PlayerQuitEvent quit(Player p) {
		PlayerQuitEvent e = new PlayerQuitEvent(p, "§e" + p.getName() + " left the game");
		Bukkit.getPluginManager().callEvent(e);
		Bukkit.players.remove(p.getName());
		announce(e.getQuitMessage());
		return e;
	}

	private static void announce(String message) {
		if (message != null && !message.isEmpty()) {
			System.out.println("[Server] " + message);
		}
	}

	public static void chat(Player p, String text) {
		// Plain chat fires no event here and is only printed, while the server first hands it to
		// AsyncPlayerChatEvent listeners, which can change or cancel it.
		if (!text.startsWith("/")) {
			System.out.println("[Server] <" + p.getName() + "> " + text);
			return;
		}
		// The stub's event cannot be cancelled or rewritten, so the command always goes on to
		// dispatch as typed; on the server a listener can cancel it or change its message first.
		Bukkit.getPluginManager().callEvent(new PlayerCommandPreprocessEvent(p, text));
		dispatch(p, text.substring(1));
	}

	// the server's own reload; the stand-in runs no other command
	public static boolean dispatch(Player p, String command) {
		if (!command.equalsIgnoreCase("rl") && !command.equalsIgnoreCase("reload")) {
			System.out.println("[Server] " + p.getName() + " issued /" + command);
		} else if (p.hasPermission("bukkit.command.reload")) {
			reload();
		} else {
			p.sendMessage("§cI'm sorry, but you do not have permission to perform this command.");
		}
		// True for every command, handled or not, whereas the server gives false and tells the
		// sender the command is unknown when nothing handles it.
		return true;
	}

	public static void use(Player p, int slot, Action action) {
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(p, action, p.getInventory().getItem(slot)));
	}

	// a slot of the inventory the player has open, or else of the player's own
	public static boolean click(Player p, int slot) {
		Inventory inventory = p.openInventory != null ? p.openInventory : p.getInventory();
		InventoryClickEvent e = new InventoryClickEvent(p, inventory, inventory.getItem(slot));
		Bukkit.getPluginManager().callEvent(e);
		System.out.println("[Server] click " + (e.isCancelled() ? "cancelled" : "goes ahead: " + p.getName() + " takes the item"));
		return e.isCancelled();
	}

	public static boolean weather() {
		WeatherChangeEvent e = new WeatherChangeEvent();
		Bukkit.getPluginManager().callEvent(e);
		System.out.println("[Server] weather change " + (e.isCancelled() ? "cancelled" : "goes ahead"));
		return e.isCancelled();
	}
}
