/*
 * The chat prefix and the lobby and warp locations. SetSpawn writes them to Data.yml under Spawn.*
 * and 1.* to 4.*; loadData reads them back at start, so that they outlast a restart. A location
 * that was never set stays null.
 */
package taldatra.data;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

public class Data {

	public static String Prefix = "§8[§6§lTaldaTra§8] §r";

	public static File file = new File("plugins//TaldaTra//Data.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static Location spawn;
	public static Location spawn1;
	public static Location spawn2;
	public static Location spawn3;
	public static Location spawn4;

	public static void loadData() {
		spawn = getLocation("Spawn");
		spawn1 = getLocation("1");
		spawn2 = getLocation("2");
		spawn3 = getLocation("3");
		spawn4 = getLocation("4");
	}

	public static Location getLocation(String path) {
		if (cfg.get(path + ".WeltName") == null) {
			return null;
		}
		return new Location(Bukkit.getWorld(cfg.getString(path + ".WeltName")), cfg.getDouble(path + ".X"), cfg.getDouble(path + ".Y"),
				cfg.getDouble(path + ".Z"), (float) cfg.getDouble(path + ".Yaw"), (float) cfg.getDouble(path + ".Pitch"));
	}
}
