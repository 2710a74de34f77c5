/*
 * The plug-in's start. It reads its own settings (item names, slots, which lobby items are given,
 * tab list and title) from Config.yml, writing the defaults on the first start, then loads the
 * Teleporter, Setup, Scoreboard and Data files and registers the listeners.
 */
package taldatra.main;

import java.io.File;
import java.io.IOException;

import taldatra.commands.SetSpawn;
import taldatra.commands.Weather;
import taldatra.data.Data;
import taldatra.functions.Compass;
import taldatra.functions.SilentLobby;
import taldatra.listener.MainListener;
import taldatra.methods.Scoreboard;
import taldatra.methods.Setup;
import taldatra.methods.Teleporter;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Paths are relative to the server's working directory.
	 */
	public static File file = new File("plugins//TaldaTra//Config.yml");
	public static File folder = new File("plugins//TaldaTra");
	/**
	 * The file is loaded when the class is first used, before onEnable runs. On a first start the
	 * file is missing, so this stays empty until loadConfigManager fills in the defaults.
	 */
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static String Kompass;
	public static String Verstecker;
	public static String GadgetsName;
	public static String GadgetsBenutzerName;

	/**
	 * These are kept as text and not as booleans: the defaults are written as the string "true"
	 * and read back through text().
	 */
	public static String TeleporterAktiviert;
	public static String VersteckerAktiviert;
	public static String GadgetsAktiviert;
	public static String SilentLobbyAktiviert;

	public static int TeleporterSlot;
	public static int VersteckerSlot;
	public static int GadgetsSlot;
	public static int GadgetsBenutzerSlot;
	public static int SilentLobbySlot;

	public static String TablistHeader;
	public static String TablistFooter;
	public static String TitleAktiviert;
	public static String TitleHeader;
	public static String TitleFooter;

	@Override
	public void onEnable() {
		// Order matters here: loadValues reads every path through text() and so needs each one
		// set, which loadConfigManager ensures just before. The listeners are registered only
		// after every file is loaded.
		loadConfigManager();
		loadValues();
		Teleporter.loadTeleporterManager();
		Teleporter.loadValues();
		Setup.loadSetupManager();
		Setup.loadValues();
		Scoreboard.loadScoreboardConfig();
		Data.loadData();

		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new MainListener(), this);
		pm.registerEvents(new SetSpawn(), this);
		pm.registerEvents(new Weather(), this);
		pm.registerEvents(new Compass(this), this);
		pm.registerEvents(new SilentLobby(), this);
	}

	public static void loadConfigManager() {
		// The folder has to exist before saveConfig writes Config.yml into it.
		if (!folder.exists()) {
			folder.mkdir();
		}
		// Each default fills only a missing key, so an admin's edit survives a restart: a
		// Teleporter.Slot edited to 3 stays 3.
		setDefault("Teleporter.Name", "&a&lTeleporter &7(Rechtsklick)");
		setDefault("Teleporter.Aktiviert", "true");
		setDefault("Teleporter.Slot", 0);
		setDefault("Verstecker.Name", "&e&lSpieler verstecken");
		setDefault("Verstecker.Aktiviert", "true");
		setDefault("Verstecker.Slot", 2);
		setDefault("Gadgets.Name", "&b&lGadgets");
		setDefault("Gadgets.Aktiviert", "true");
		setDefault("Gadgets.Slot", 4);
		setDefault("Gadgets.BenutzerName", "&c&lGadget ablegen");
		setDefault("Gadgets.BenutzerSlot", 6);
		setDefault("SilentLobby.Aktiviert", "true");
		setDefault("SilentLobby.Slot", 8);
		setDefault("Tablist.Header", "&6&lTaldaTra &8| &e%servername%");
		setDefault("Tablist.Footer", "&7Willkommen, &a%player%&7!");
		setDefault("Title.Aktiviert", "true");
		setDefault("Title.Header", "&6&lTaldaTra");
		setDefault("Title.Footer", "&7Willkommen in der &e&lLobby");
		// This saves even when nothing was added, so Config.yml exists after every start.
		saveConfig();
	}

	private static void setDefault(String path, Object value) {
		// Only a missing key counts; a key the admin set to any value, even "false", is kept.
		if (cfg.get(path) == null) {
			cfg.set(path, value);
		}
	}

	public static void saveConfig() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void loadValues() {
		Kompass = text("Teleporter.Name");
		Verstecker = text("Verstecker.Name");
		GadgetsName = text("Gadgets.Name");
		GadgetsBenutzerName = text("Gadgets.BenutzerName");
		TeleporterAktiviert = text("Teleporter.Aktiviert");
		VersteckerAktiviert = text("Verstecker.Aktiviert");
		GadgetsAktiviert = text("Gadgets.Aktiviert");
		SilentLobbyAktiviert = text("SilentLobby.Aktiviert");
		// A slot is read as a number, so a slot written as text reads as 0.
		TeleporterSlot = cfg.getInt("Teleporter.Slot");
		VersteckerSlot = cfg.getInt("Verstecker.Slot");
		GadgetsSlot = cfg.getInt("Gadgets.Slot");
		GadgetsBenutzerSlot = cfg.getInt("Gadgets.BenutzerSlot");
		SilentLobbySlot = cfg.getInt("SilentLobby.Slot");
		TablistHeader = text("Tablist.Header");
		TablistFooter = text("Tablist.Footer");
		TitleAktiviert = text("Title.Aktiviert");
		TitleHeader = text("Title.Header");
		TitleFooter = text("Title.Footer");
	}

	private static String text(String path) {
		// replaceAll swaps every & for §, so "&a&lTeleporter" becomes "§a§lTeleporter".
		return cfg.getString(path).replaceAll("&", "§");
	}
}
