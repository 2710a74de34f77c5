/*
 * Ensures plugins/TaldaTra/Setup.yml exists with a Setup entry, defaulting to the string "false",
 * and loadValues copies that entry into SetupStatus with & turned into §; SetupStatus stays null
 * until loadValues runs and finds the key.
 */
package taldatra.methods;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Setup {

	public static File file = new File("plugins//TaldaTra//Setup.yml");

	public static File folder = new File("plugins//TaldaTra");

	public static YamlConfiguration stp = YamlConfiguration.loadConfiguration(file);

	public static String SetupStatus;

	public static void loadSetupManager() {

		if (!folder.exists()) {
			folder.mkdir();
		}

		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// An existing value, whatever it is, is kept.
		if (stp.get("Setup") == null) {
			stp.set("Setup", "false");	
		}
		saveConfig();
	}

	public static void saveConfig() {
		try {
			stp.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void loadValues(){
		if(stp.getString("Setup") != null){
			SetupStatus = stp.getString("Setup").replaceAll("&", "§");
		}
	}
}
