/*
 * Checks the first start and a reload after edits. Enabling writes the default Teleporter, Setup,
 * Scoreboard and Config files, and a joining player gets lobby items in slots 0, 2, 4, 6 and 8.
 * After Config.yml is edited and reloaded, the items, title and tab list follow the new slot,
 * switches and text.
 */
package taldatra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.bukkit.Material;
import org.bukkit.craftbukkit.Console;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;
import org.junit.Test;

import taldatra.ServerTest;

public class MainTest extends ServerTest {

	@Test
	public void enableWritesTheDefaultFilesAndAJoiningPlayerGetsTheLobbyItems() {
		assertEquals(19, file("Teleporter.yml").getInt("Warp1.Slot"));
		// Setup is stored as the text "false", not as a boolean.
		assertEquals("false", file("Setup.yml").getString("Setup"));
		assertEquals("§6§lTaldaTra", file("Scoreboard.yml").getString("ScoreboardTitel"));
		assertEquals("true", file("Config.yml").getString("Teleporter.Aktiviert"));

		PlayerInventory items = join("Alex", false).getInventory();
		assertEquals("§a§lTeleporter §7(Rechtsklick)", items.getItem(0).getItemMeta().getDisplayName());
		assertEquals(Material.BLAZE_ROD, items.getItem(2).getType());
		assertEquals(Material.CHEST, items.getItem(4).getType());
		assertEquals(Material.BARRIER, items.getItem(6).getType());
		assertEquals("§5§lSilentLobby", items.getItem(8).getItemMeta().getDisplayName());
	}

	@Test
	public void editedSettingsAreReadBackOnTheNextLoad() throws Exception {
		edit("Config.yml", "Teleporter.Slot", 3);
		edit("Config.yml", "Verstecker.Aktiviert", "false");
		edit("Config.yml", "Gadgets.Aktiviert", "false");
		// The value is "nein", not "false", and the slot 8 assert below shows that it still
		// switches the star off.
		edit("Config.yml", "SilentLobby.Aktiviert", "nein");
		edit("Config.yml", "Title.Aktiviert", "false");
		edit("Config.yml", "Tablist.Header", "&cLobby von %player%");
		Console.reload();

		Player bob = join("Bob", false);
		// Only the compass is placed, now in slot 3; with Verstecker, Gadgets and SilentLobby off,
		// no other slot line is shown.
		assertEquals("[slot 3: COMPASS \"§a§lTeleporter §7(Rechtsklick)\" {DURABILITY=100}]", seen(bob, "slot").toString());
		assertNull(bob.getInventory().getItem(8));
		assertTrue(seen(bob, "packet title").isEmpty());
		// The & in the edited header becomes § and %player% is filled with the name.
		assertEquals("[packet tab list §cLobby von Bob | §7Willkommen, §aBob§7!]", seen(bob, "packet tab").toString());
	}
}
