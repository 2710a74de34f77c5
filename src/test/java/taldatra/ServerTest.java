package taldatra;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.Console;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Before;

/*
 * Each test starts the stand-in server with the plug-in on an empty plugins/TaldaTra, as a first
 * start, and stops it after; the plug-in's classes, and so its static state, are new on each start.
 */
public abstract class ServerTest {

	@Before
	public void start() {
		File[] files = new File("plugins/TaldaTra").listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
		Console.enable();
	}

	@After
	public void stop() {
		Console.stop();
	}

	protected static Player join(String name, boolean op) {
		return Console.join(name, op).getPlayer();
	}

	protected static YamlConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File("plugins/TaldaTra/" + name));
	}

	// an admin's edit of one of the plug-in's files, read on the next load
	protected static void edit(String name, String path, Object value) throws IOException {
		YamlConfiguration config = file(name);
		config.set(path, value);
		config.save(new File("plugins/TaldaTra/" + name));
	}

	// the player walks to x y z in the world "world" and types the command there
	protected static void typeAt(Player p, double x, double y, double z, String command) {
		p.location = new Location(Bukkit.getWorld("world"), x, y, z, 0, 0);
		Console.chat(p, command);
	}

	// the lines shown to the player that begin with start
	protected static List<String> seen(Player p, String start) {
		List<String> lines = new ArrayList<String>();
		for (String line : p.seen) {
			if (line.startsWith(start)) {
				lines.add(line);
			}
		}
		return lines;
	}
}
