/*
 * Catches each command a player types before the server dispatches it and, for holders of
 * taldatra.admin, compares the full message against fixed commands and against "/set " plus each
 * of the four warp names taken from Teleporter. A save command stores the player's current
 * position, yaw, pitch and world name in Data.cfg under one key prefix ("Spawn", "1" to "4"),
 * writes the config to Data.file and updates the matching cached location in Data. The setup
 * commands only print instructions, and the reload commands show a title. The event is never
 * cancelled, so every command still goes on to normal handling afterwards.
 */
package taldatra.commands;

import com.connorlinfoot.titleapi.TitleAPI;

import java.io.IOException;

import taldatra.data.Data;
import taldatra.methods.Teleporter;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class SetSpawn implements Listener {
	
	/**
	 * Each branch compares the whole raw message, slash included and ignoring case, so extra
	 * arguments such as "/setlobby now" match none of them.
	 */
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		
		// Only holders of taldatra.admin reach the lobby and warp 1 branches.
		if (p.hasPermission("taldatra.admin")) {
			if (e.getMessage().equalsIgnoreCase("/setlobby")) {
				Location loc = p.getLocation();
				// Each component goes under its own key, and the world is stored by name, so the
				// location can be rebuilt later from plain values.
				Data.cfg.set("Spawn.X", loc.getX());
				Data.cfg.set("Spawn.Y", loc.getY());
				Data.cfg.set("Spawn.Z", loc.getZ());
				Data.cfg.set("Spawn.Yaw", loc.getYaw());
				Data.cfg.set("Spawn.Pitch", loc.getPitch());
				Data.cfg.set("Spawn.WeltName", loc.getWorld().getName());
				try {
					// A failed write only prints the stack trace; the in-memory config and cached
					// location are still updated and the player still gets the confirmation.
					Data.cfg.save(Data.file);
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				// Keeps the cached lobby location in step with the file, so it reflects the new
				// spot without rereading the config.
				Data.spawn = loc;
				p.sendMessage(Data.Prefix+"§7Du hast den §e§lSpawn §r§7der §6§lLobby §r§7gesetzt...");
				// Of the four save branches, only the lobby one then makes the player run the "rl"
				// command.
				p.performCommand("rl");
			}
			// The expected text is built from Teleporter.Warp1Warp on every event; if that value
			// were "pvp", typing "/SET PVP" would match.
			if (e.getMessage().equalsIgnoreCase("/set " + Teleporter.Warp1Warp)) {
				Location loc = p.getLocation();
				// Same six keys as the lobby, under prefix "1."; warps 2 to 4 use prefixes "2.",
				// "3." and "4.".
				Data.cfg.set("1.X", loc.getX());
				Data.cfg.set("1.Y", loc.getY());
				Data.cfg.set("1.Z", loc.getZ());
				Data.cfg.set("1.Yaw", loc.getYaw());
				Data.cfg.set("1.Pitch", loc.getPitch());
				Data.cfg.set("1.WeltName", loc.getWorld().getName());
				try {
					Data.cfg.save(Data.file);
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				Data.spawn1 = loc;
				p.sendMessage(Data.Prefix+"§7Du hast den §e§lSpawn §r§7des "+Teleporter.Warp1Name+" §r§7gesetzt...");
			}
		}
		// The warp branches are independent ifs, so if two warp names were equal, one message
		// would save the same location to both prefixes.
		if (p.hasPermission("taldatra.admin") && e.getMessage().equalsIgnoreCase("/set " + Teleporter.Warp2Warp)) {
			Location loc = p.getLocation();
			Data.cfg.set("2.X", loc.getX());
			Data.cfg.set("2.Y", loc.getY());
			Data.cfg.set("2.Z", loc.getZ());
			Data.cfg.set("2.Yaw", loc.getYaw());
			Data.cfg.set("2.Pitch", loc.getPitch());
			Data.cfg.set("2.WeltName", loc.getWorld().getName());
			try {
				Data.cfg.save(Data.file);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			Data.spawn2 = loc;
			p.sendMessage(Data.Prefix+"§7Du hast den §e§lSpawn §r§7des "+Teleporter.Warp2Name+" §r§7gesetzt...");
		}
		if (p.hasPermission("taldatra.admin") && e.getMessage().equalsIgnoreCase("/set " + Teleporter.Warp3Warp)) {
			Location loc = p.getLocation();
			Data.cfg.set("3.X", loc.getX());
			Data.cfg.set("3.Y", loc.getY());
			Data.cfg.set("3.Z", loc.getZ());
			Data.cfg.set("3.Yaw", loc.getYaw());
			Data.cfg.set("3.Pitch", loc.getPitch());
			Data.cfg.set("3.WeltName", loc.getWorld().getName());
			try {
				Data.cfg.save(Data.file);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			Data.spawn3 = loc;
			p.sendMessage(Data.Prefix+"§7Du hast den §e§lSpawn §r§7des "+Teleporter.Warp3Name+" §r§7gesetzt...");
		}
		if (p.hasPermission("taldatra.admin") && e.getMessage().equalsIgnoreCase("/set " + Teleporter.Warp4Warp)) {
			Location loc = p.getLocation();
			Data.cfg.set("4.X", loc.getX());
			Data.cfg.set("4.Y", loc.getY());
			Data.cfg.set("4.Z", loc.getZ());
			Data.cfg.set("4.Yaw", loc.getYaw());
			Data.cfg.set("4.Pitch", loc.getPitch());
			Data.cfg.set("4.WeltName", loc.getWorld().getName());
			try {
				Data.cfg.save(Data.file);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			Data.spawn4 = loc;
			p.sendMessage(Data.Prefix+"§7Du hast den §e§lSpawn §r§7des "+Teleporter.Warp4Name+" §r§7gesetzt...");
		}
		
		if (p.hasPermission("taldatra.admin")) {
			// Each setup step only prints text pointing to the next command; nothing records
			// progress, so the steps can be run in any order or skipped.
			if (e.getMessage().equalsIgnoreCase("/setup")) {
				p.sendMessage("§7------------------------------------");
				p.sendMessage("§4§lSetup §7§l| §e§l1. §7§l| §r§7Setze die §6§lLobby§r§7: §a§l/setlobby");
				p.sendMessage("§7------------------------------------");
				p.sendMessage("§7Benutze §a§l/setup §e§l2 §r§7um fortzufahren...");
			}
			
			if ((p.hasPermission("taldatra.admin")) && 
					(e.getMessage().equalsIgnoreCase("/setup 2"))) {
				p.sendMessage("§7------------------------------------------------------");
				p.sendMessage("§4§lSetup §7§l| §e§l2. §7§l| §r§7Setze den §e§lSpawn §r§7für "+Teleporter.Warp1Name+"§7§l: §a§l/set §d§l" + Teleporter.Warp1Warp);
				p.sendMessage("§7------------------------------------------------------");
				p.sendMessage("§7Benutze §a§l/setup §e§l3 §r§7um fortzufahren...");
			}
			
			if ((p.hasPermission("taldatra.admin")) && 
					(e.getMessage().equalsIgnoreCase("/setup 3"))) {
				p.sendMessage("§7------------------------------------------------------");
				p.sendMessage("§4§lSetup §7§l| §e§l3. §7§l| §r§7Setze den §e§lSpawn §r§7für "+Teleporter.Warp2Name+"§7§l: §a§l/set §d§l" + Teleporter.Warp2Warp);
				p.sendMessage("§7------------------------------------------------------");
				p.sendMessage("§7Benutze §a§l/setup §e§l4 §r§7um fortzufahren...");
			}
			
			if ((p.hasPermission("taldatra.admin")) && 
					(e.getMessage().equalsIgnoreCase("/setup 4"))) {
				p.sendMessage("§7------------------------------------------------------");
				p.sendMessage("§4§lSetup §7§l| §e§l3. §7§l| §r§7Setze den §e§lSpawn §r§7für "+Teleporter.Warp3Name+"§7§l: §a§l/set §d§l" + Teleporter.Warp3Warp);
				p.sendMessage("§7------------------------------------------------------");
				p.sendMessage("§7Benutze §a§l/setup §e§l5 §r§7um fortzufahren...");
			}
			
			if ((p.hasPermission("taldatra.admin")) && 
					(e.getMessage().equalsIgnoreCase("/setup 5"))) {
				p.sendMessage("§7------------------------------------------------------");
				p.sendMessage("§4§lSetup §7§l| §e§l3. §7§l| §r§7Setze den §e§lSpawn §r§7für "+Teleporter.Warp4Name+"§7§l: §a§l/set §d§l" + Teleporter.Warp4Warp);
				p.sendMessage("§7------------------------------------------------------");
				p.sendMessage("§7Benutze §a§l/setup §e§lfinish §r§7um fortzufahren...");
			}
			
			if ((p.hasPermission("taldatra.admin")) && 
					(e.getMessage().equalsIgnoreCase("/setup finish"))) {
				p.sendMessage("§7---------------------------------------------------");
				p.sendMessage("§4§lSetup §7§l| §e§l4. §7§l| §r§7Du kannst nun die §e§lKonfigurationen §a§lbearbeiten§7§l...");
				p.sendMessage("§7---------------------------------------------------");
				p.sendMessage("§7Benutze §a§l/stop §r§7um den §b§lServer §r§7zu neustarten...");
			}
			
			// Because this sits inside the admin check, the reload title needs both taldatra.admin
			// and taldatra.reload.
			if (p.hasPermission("taldatra.reload")) {
				if (e.getMessage().equalsIgnoreCase("/reload")) {
					// The three numbers are the fade-in, stay and fade-out times passed to
					// TitleAPI; the title is shown before the reload itself runs.
					TitleAPI.sendFullTitle(p, 30, 30, 30, "§4§lReload", "§e§lNicht bewegen");
				}
				
				if (p.hasPermission("taldatra.reload")) {
					if (e.getMessage().equalsIgnoreCase("/rl")) {
						TitleAPI.sendFullTitle(p, 30, 30, 30, "§4§lReload", "§e§lNicht bewegen");
					}
					
					// This branch needs taldatra.admin, taldatra.reload and taldatra.gamemode, and
					// it matches only the exact text "/gamemode " with its trailing space.
					if ((p.hasPermission("taldatra.gamemode")) && 
							(e.getMessage().equalsIgnoreCase("/gamemode "))) {
						TitleAPI.sendFullTitle(p, 30, 30, 30, "§4§lReload", "§e§lNicht bewegen");
					}
				}
			}
		}
	}
}
