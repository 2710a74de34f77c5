/*
 * Keeps Teleporter.yml with settings for five teleport entries (Warp1 to Warp4 and Spawn) plus
 * menu settings, and exposes them as static String fields. loadTeleporterManager fills in any
 * missing key with a default and saves, and loadValues then copies every value into the fields,
 * converting & to §. loadValues should follow the manager call, since it only reads what the
 * configuration holds; fields stay null for keys it cannot find.
 */
package taldatra.methods;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Teleporter {
	
	public static File file = new File("plugins//TaldaTra//Teleporter.yml");
	public static File folder = new File("plugins//TaldaTra");
	/**
	 * Loaded once when the class initializes; a missing file gives an empty configuration, which
	 * is why every default below is written on a first run.
	 */
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public static String Warp1Name;
	public static String WarpSpawnName;
	public static String Warp2Name;
	public static String Warp3Name;
	public static String Warp4Name;
	
	/**
	 * Slots are written as integers but read back with getString, which yields their text form, so
	 * 19 arrives as "19" and any parsing is left to the caller.
	 */
	public static String Warp1Slot;
	public static String WarpSpawnSlot;
	public static String Warp2Slot;
	public static String Warp3Slot;
	public static String Warp4Slot;
	
	public static String Warp1Warp;
	public static String WarpSpawn;
	public static String Warp2Warp;
	public static String Warp3Warp;
	public static String Warp4Warp;
	
	public static String InventoryName;
	public static String BackgroundItem;
	
	/**
	 * Material names held as plain text, e.g. "BED" or "DIAMOND_SWORD"; nothing here checks them
	 * against Material.
	 */
	public static String Warp1Item;
	public static String WarpSpawnItem;
	public static String Warp2Item;
	public static String Warp3Item;
	public static String Warp4Item;
	
	/**
	 * Flags are read as text, so both the quoted default "true" and an unquoted YAML boolean true
	 * read back as "true".
	 */
	public static String Warp1Aktiviert;
	public static String SpawnAktiviert;
	public static String Warp2Aktiviert;
	public static String Warp3Aktiviert;
	public static String Warp4Aktiviert;
	
	public static String Finish;
	public static String InventorySound;
	
	public static void loadTeleporterManager() {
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
		// Each key is set only when absent, so values edited by hand survive and the save below
		// only adds missing entries.
		if (cfg.get("Warp1.Aktiviert") == null) {
			cfg.set("Warp1.Aktiviert", "true");	
		}
		if (cfg.get("Warp1.Name") == null) {
			cfg.set("Warp1.Name", "&b&lSpielmodus 1");
		}
		if (cfg.get("Warp1.Slot") == null) {
			cfg.set("Warp1.Slot", 19);
		}
		if (cfg.get("Warp1.Item") == null) {
			cfg.set("Warp1.Item", "BED");
		}
		if (cfg.get("Warp1.Warp") == null) {
			cfg.set("Warp1.Warp", "Warp1");
		}
		// Spawn gets no Warp default, unlike the four numbered entries.
		if (cfg.get("Spawn.Aktiviert") == null) {
			cfg.set("Spawn.Aktiviert", "true");
		}
		if (cfg.get("Spawn.Name") == null) {
			cfg.set("Spawn.Name", "&a&lSpawn");
		}
		if (cfg.get("Spawn.Slot") == null) {
			cfg.set("Spawn.Slot", 13);
		}
		if (cfg.get("Spawn.Item") == null) {
			cfg.set("Spawn.Item", "NETHER_STAR");
		}
		if (cfg.get("Warp2.Aktiviert") == null) {
			cfg.set("Warp2.Aktiviert", "true");
		}
		if (cfg.get("Warp2.Name") == null) {
			cfg.set("Warp2.Name", "&e&lSpielmodus 2");
		}
		if (cfg.get("Warp2.Slot") == null) {
			cfg.set("Warp2.Slot", 25);
		}
		if (cfg.get("Warp2.Item") == null) {
			cfg.set("Warp2.Item", "STICK");
		}
		if (cfg.get("Warp2.Warp") == null) {
			cfg.set("Warp2.Warp", "Warp2");
		}
		if (cfg.get("Warp3.Aktiviert") == null) {
			cfg.set("Warp3.Aktiviert", "true");
		}
		if (cfg.get("Warp3.Name") == null) {
			cfg.set("Warp3.Name", "&4&lSpielmodus 3");
		}
		if (cfg.get("Warp3.Slot") == null) {
			cfg.set("Warp3.Slot", 30);
		}
		if (cfg.get("Warp3.Item") == null) {
			cfg.set("Warp3.Item", "GRASS");
		}
		if (cfg.get("Warp3.Warp") == null) {
			cfg.set("Warp3.Warp", "Warp3");
		}
		if (cfg.get("Warp4.Aktiviert") == null) {
			cfg.set("Warp4.Aktiviert", "true");
		}
		if (cfg.get("Warp4.Name") == null) {
			cfg.set("Warp4.Name", "&6&lSpielmodus 4");
		}
		if (cfg.get("Warp4.Slot") == null) {
			cfg.set("Warp4.Slot", 32);
		}
		if (cfg.get("Warp4.Item") == null) {
			cfg.set("Warp4.Item", "DIAMOND_SWORD");
		}
		if (cfg.get("Warp4.Warp") == null) {
			cfg.set("Warp4.Warp", "Warp4");
		}
		if (cfg.get("Einstellungen.InventoryName") == null) {
			cfg.set("Einstellungen.InventoryName", "&e&lTeleporter");
		}
		if (cfg.get("Einstellungen.BackgroundItem") == null) {
			cfg.set("Einstellungen.BackgroundItem", "AIR");
		}
		if (cfg.get("Einstellungen.InventorySound") == null) {
			cfg.set("Einstellungen.InventorySound", "ENDERDRAGON_GROWL");
		}
		saveConfig();
	}
	
	/**
	 * Failures are printed only, so the caller is not told when the save fails.
	 */
	public static void saveConfig() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void loadValues(){
		// The five display names are read as a chain: each later name, and every other field,
		// loads only when all five names are present; if Warp3.Name is missing, Warp1Name,
		// WarpSpawnName and Warp2Name are set and nothing else changes.
		if (cfg.getString("Warp1.Name") != null){
			Warp1Name = cfg.getString("Warp1.Name").replaceAll("&", "§");
			if (cfg.getString("Spawn.Name") != null){
				WarpSpawnName = cfg.getString("Spawn.Name").replaceAll("&", "§");
				if (cfg.getString("Warp2.Name") != null){
					Warp2Name = cfg.getString("Warp2.Name").replaceAll("&", "§");
					if (cfg.getString("Warp3.Name") != null){
						Warp3Name = cfg.getString("Warp3.Name").replaceAll("&", "§");
						if (cfg.getString("Warp4.Name") != null){
							Warp4Name = cfg.getString("Warp4.Name").replaceAll("&", "§");
							// From here each key is checked on its own, so one missing key leaves
							// only its own field unchanged.
							if (cfg.getString("Warp1.Slot") != null) {
								// The & to § replacement runs on every value, including slots and
								// material names, where it changes nothing unless the text
								// contains &.
								Warp1Slot = cfg.getString("Warp1.Slot").replaceAll("&", "§");
							}
							if (cfg.getString("Spawn.Slot") != null){
								WarpSpawnSlot = cfg.getString("Spawn.Slot").replaceAll("&", "§");
							}
							if (cfg.getString("Warp2.Slot") != null){
								Warp2Slot = cfg.getString("Warp2.Slot").replaceAll("&", "§");
							}
							if (cfg.getString("Warp3.Slot") != null){
								Warp3Slot = cfg.getString("Warp3.Slot").replaceAll("&", "§");
							}
							if (cfg.getString("Warp4.Slot") != null){
								Warp4Slot = cfg.getString("Warp4.Slot").replaceAll("&", "§");
							}
							if (cfg.getString("Warp1.Warp") != null){
								Warp1Warp = cfg.getString("Warp1.Warp").replaceAll("&", "§");
							}
							// Because no Spawn.Warp default is written, WarpSpawn is set only when
							// the file defines that key by hand.
							if (cfg.getString("Spawn.Warp") != null){
								WarpSpawn = cfg.getString("Spawn.Warp").replaceAll("&", "§");
							}
							if (cfg.getString("Warp2.Warp") != null){
								Warp2Warp = cfg.getString("Warp2.Warp").replaceAll("&", "§");
							}
							if (cfg.getString("Warp3.Warp") != null){
								Warp3Warp = cfg.getString("Warp3.Warp").replaceAll("&", "§");
							}
							if (cfg.getString("Warp4.Warp") != null){
								Warp4Warp = cfg.getString("Warp4.Warp").replaceAll("&", "§");
							}
							if (cfg.getString("Einstellungen.InventoryName") != null){
								InventoryName = cfg.getString("Einstellungen.InventoryName").replaceAll("&", "§");
							}
							if (cfg.getString("Einstellungen.BackgroundItem") != null){
								BackgroundItem = cfg.getString("Einstellungen.BackgroundItem").replaceAll("&", "§");
							}
							if (cfg.getString("Warp1.Item") != null){
								Warp1Item = cfg.getString("Warp1.Item").replaceAll("&", "§");
							}
							if (cfg.getString("Spawn.Item") != null){
								WarpSpawnItem = cfg.getString("Spawn.Item").replaceAll("&", "§");
							}
							if (cfg.getString("Warp2.Item") != null){
								Warp2Item = cfg.getString("Warp2.Item").replaceAll("&", "§");
							}
							if (cfg.getString("Warp3.Item") != null){
								Warp3Item = cfg.getString("Warp3.Item").replaceAll("&", "§");
							}
							if (cfg.getString("Warp4.Item") != null){
								Warp4Item = cfg.getString("Warp4.Item").replaceAll("&", "§");
							}
							if (cfg.getString("Warp1.Aktiviert") != null){
								Warp1Aktiviert = cfg.getString("Warp1.Aktiviert").replaceAll("&", "§");
							}
							if (cfg.getString("Spawn.Aktiviert") != null){
								SpawnAktiviert = cfg.getString("Spawn.Aktiviert").replaceAll("&", "§");
							}
							if (cfg.getString("Warp2.Aktiviert") != null){
								Warp2Aktiviert = cfg.getString("Warp2.Aktiviert").replaceAll("&", "§");
							}
							if (cfg.getString("Warp3.Aktiviert") != null){
								Warp3Aktiviert = cfg.getString("Warp3.Aktiviert").replaceAll("&", "§");
							}
							if (cfg.getString("Warp4.Aktiviert") != null){
								Warp4Aktiviert = cfg.getString("Warp4.Aktiviert").replaceAll("&", "§");
							}
							if (cfg.getString("Einstellungen.InventorySound") != null){
								// The sound name is kept as text such as "ENDERDRAGON_GROWL"; it
								// is not matched against any sound list here.
								InventorySound = cfg.getString("Einstellungen.InventorySound").replaceAll("&", "§");
							}
						}
					}
				}
			}
		}
	}
}
