package taldatra.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.Console;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.junit.Test;

import taldatra.ServerTest;

public class SetSpawnTest extends ServerTest {

	@Test
	public void theSetupGuideLeadsAnAdminThroughLobbyAndWarps() {
		Player ada = join("Ada", true);
		assertTrue(ada.seen.contains("message: §4§lSetup §7§l| §e§lStart §7§l| §r§7Richte das §6§lSystem §r§7ein..."));
		for (String page : new String[] {"/setup", "/setup 2", "/setup 3", "/setup 4", "/setup 5", "/setup finish"}) {
			Console.chat(ada, page);
		}
		String guide = ada.seen.toString();
		assertTrue(guide.contains("Setze die §6§lLobby§r§7: §a§l/setlobby"));
		assertTrue(guide.contains("§b§lSpielmodus 1§7§l: §a§l/set §d§lWarp1"));
		assertTrue(guide.contains("§e§lSpielmodus 2§7§l: §a§l/set §d§lWarp2"));
		assertTrue(guide.contains("§4§lSpielmodus 3§7§l: §a§l/set §d§lWarp3"));
		assertTrue(guide.contains("§6§lSpielmodus 4§7§l: §a§l/set §d§lWarp4"));
		assertTrue(guide.contains("§a§l/stop"));

		Player bob = join("Bob", false);
		Console.chat(bob, "/setup");
		Console.chat(bob, "/setlobby");
		// Bob is not an op, so neither the guide page nor /setlobby answers him with any message.
		assertTrue(seen(bob, "message").isEmpty());
	}

	@Test
	public void setLobbySavesTheLocationAndReloads() {
		Player ada = join("Ada", true);
		ada.location = new Location(Bukkit.getWorld("world"), 100.5, 64, -20.5, 90, 0);
		Console.chat(ada, "/setlobby");

		YamlConfiguration data = file("Data.yml");
		// Coordinates are stored as numbers, so the whole 64 and the float yaw 90 read back as
		// "64.0" and "90.0".
		assertEquals("world 100.5 64.0 -20.5 90.0 0.0", data.getString("Spawn.WeltName") + " " + data.getString("Spawn.X") + " "
				+ data.getString("Spawn.Y") + " " + data.getString("Spawn.Z") + " " + data.getString("Spawn.Yaw") + " " + data.getString("Spawn.Pitch"));
		assertTrue(ada.seen.contains("message: §8[§6§lTaldaTra§8] §r§7Du hast den §e§lSpawn §r§7der §6§lLobby §r§7gesetzt..."));
		// the reload read Scoreboard.yml's defaults, so the sidebar is shown from now on
		Player bob = join("Bob", false);
		// Ten score packets, one for each line of the default sidebar.
		assertEquals(10, seen(bob, "packet score").size());
		// A player who joins afterwards is moved to the lobby and keeps its yaw of 90.
		assertEquals("world 100.5 64.0 -20.5 90.0 0.0", bob.getLocation().toString());
	}

	@Test
	public void theWarpsAreSavedAndReadBackAfterARestart() {
		Player ada = join("Ada", true);
		for (int warp = 1; warp <= 4; warp++) {
			// Ada stands at x equal to the warp number, so each saved warp can be told apart by
			// its X: warp 3 is saved with X 3.0.
			typeAt(ada, warp, 70, 0, "/set Warp" + warp);
			assertEquals((double) warp, file("Data.yml").getDouble(warp + ".X"), 0);
		}
		assertEquals("message: §8[§6§lTaldaTra§8] §r§7Du hast den §e§lSpawn §r§7des §6§lSpielmodus 4 §r§7gesetzt...",
				ada.seen.get(ada.seen.size() - 1));
		typeAt(ada, 5, 70, 0, "/setlobby");
		// A stop and start makes the plug-in's static state new, so what Bob meets below can only
		// come from Data.yml.
		Console.stop();
		Console.enable();

		Player bob = join("Bob", false);
		// The lobby was set last, at x 5, and a joining player lands there.
		assertEquals(5.0, bob.getLocation().getX(), 0);
		// Slots 19, 25, 30 and 32 hold warps 1 to 4 and slot 13 holds the Spawn item. So index 4
		// expects x 5.0, the lobby, and every landing is at y 78, which is 8 above the 70 that Ada
		// stood at.
		int[] slots = {19, 25, 30, 32, 13};
		for (int warp = 0; warp < slots.length; warp++) {
			// The menu is opened again on each round, because a warp click closes it.
			Console.use(bob, 0, Action.RIGHT_CLICK_AIR);
			Console.click(bob, slots[warp]);
			assertEquals("world " + (warp + 1.0) + " 78.0 0.0 0.0 0.0", bob.getLocation().toString());
		}
	}

	@Test
	public void reloadShowsATitleToAdminsOnly() {
		Player ada = join("Ada", true);
		Console.chat(ada, "/rl");
		Console.chat(ada, "/reload");
		// One title packet for each of the two commands, each with 30/30/30 fade, stay and fade
		// ticks.
		assertEquals(2, seen(ada, "packet title §4§lReload | §e§lNicht bewegen (30/30/30)").size());
		Player bob = join("Bob", false);
		Console.chat(bob, "/rl");
		assertTrue(seen(bob, "packet title §4§lReload").isEmpty());
	}
}
