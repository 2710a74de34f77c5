/*
 * Covers the teleporter menu that the item in slot 0 opens. A right click in the air or on a block
 * opens a 45-slot menu with the Spawn item and four game-mode items at fixed slots, and left
 * clicks or other items open nothing. Clicking a warp moves the player 8 blocks above its saved
 * point, with an effect, sounds, blindness and a message, and then closes the menu. This still
 * works after Warp1's item in Teleporter.yml is changed, and clicks on an empty slot or outside
 * the menu leave nothing behind.
 */
package taldatra.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.craftbukkit.Console;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.Inventory;
import org.junit.Test;

import taldatra.ServerTest;

public class CompassTest extends ServerTest {

	@Test
	public void aRightClickWithTheCompassOpensTheWarpMenu() {
		Player bob = join("Bob", false);
		Console.use(bob, 0, Action.RIGHT_CLICK_AIR);

		Inventory menu = bob.openInventory;
		assertEquals("§e§lTeleporter", menu.getName());
		// Five rows of nine.
		assertEquals(45, menu.getSize());
		assertEquals("BED \"§b§lSpielmodus 1\"", menu.getItem(19).toString());
		assertEquals("NETHER_STAR \"§a§lSpawn\"", menu.getItem(13).toString());
		assertEquals("STICK \"§e§lSpielmodus 2\"", menu.getItem(25).toString());
		assertEquals("GRASS \"§4§lSpielmodus 3\"", menu.getItem(30).toString());
		assertEquals("DIAMOND_SWORD \"§6§lSpielmodus 4\"", menu.getItem(32).toString());
		// An unused menu slot reads as AIR, not as null.
		assertEquals(Material.AIR, menu.getItem(44).getType());
		assertTrue(bob.seen.contains("sound: ENDERDRAGON_GROWL"));

		bob.closeInventory();
		// A right click on a block opens the same menu as one in the air.
		Console.use(bob, 0, Action.RIGHT_CLICK_BLOCK);
		assertEquals("§e§lTeleporter", bob.openInventory.getName());
	}

	@Test
	public void aLeftClickOrAnotherItemOpensNothing() {
		Player bob = join("Bob", false);
		Console.use(bob, 0, Action.LEFT_CLICK_AIR);
		Console.use(bob, 0, Action.LEFT_CLICK_BLOCK);
		// Slot 2 holds the blaze rod and slot 1 holds nothing; neither of them opens anything.
		Console.use(bob, 2, Action.RIGHT_CLICK_AIR);
		Console.use(bob, 1, Action.RIGHT_CLICK_AIR);
		assertNull(bob.openInventory);
		assertTrue(seen(bob, "opens").isEmpty());
	}

	@Test
	public void clickingAWarpInTheMenuTakesThePlayerEightBlocksAboveIt() {
		typeAt(join("Ada", true), 10, 70, 10, "/set Warp1");
		Player bob = join("Bob", false);
		Console.use(bob, 0, Action.RIGHT_CLICK_AIR);
		// Clearing here leaves only what the warp click itself shows.
		bob.seen.clear();
		assertTrue(Console.click(bob, 19));

		// Ada set the warp at y 70, and Bob lands at 78, which is 8 blocks higher.
		assertEquals("world 10.0 78.0 10.0 0.0 0.0", bob.getLocation().toString());
		assertEquals("effect: EXPLOSION_HUGE at world 10.0 78.0 10.0 0.0 0.0", seen(bob, "effect").get(0));
		assertTrue(bob.seen.contains("sound: EXPLODE"));
		assertTrue(bob.seen.contains("potion effect: BLINDNESS 30 ticks, amplifier 999999"));
		assertEquals("message: §8[§6§lTaldaTra§8] §r§7Du bist nun bei §b§lSpielmodus 1§7...", seen(bob, "message").get(0));
		// The menu is closed only after the teleport, the effects and the message.
		assertEquals("closes the inventory", bob.seen.get(bob.seen.size() - 1));
		assertNull(bob.openInventory);
	}

	@Test
	public void warpOneIsChosenByTheItemItIsGiven() throws Exception {
		edit("Teleporter.yml", "Warp1.Item", "CHEST");
		// The reload makes the plug-in read the edited Teleporter.yml again before the warp is set
		// and used.
		Console.reload();
		typeAt(join("Ada", true), 10, 70, 10, "/set Warp1");
		Player bob = join("Bob", false);
		Console.use(bob, 0, Action.RIGHT_CLICK_AIR);
		Console.click(bob, 19);
		assertEquals("world 10.0 78.0 10.0 0.0 0.0", bob.getLocation().toString());
	}

	@Test
	public void clicksOnAnEmptySlotOrInAnotherInventoryDoNothing() {
		typeAt(join("Ada", true), 100.5, 64, -20.5, "/setlobby");
		Player bob = join("Bob", false);
		Console.use(bob, 0, Action.RIGHT_CLICK_AIR);
		bob.seen.clear();
		// Slot 0 of the menu is empty; the click returns true, yet the last assert shows that it
		// adds nothing Bob sees.
		assertTrue(Console.click(bob, 0));
		bob.closeInventory();
		// the SilentLobby star in the player's own inventory is of the Spawn warp's material
		assertFalse(Console.click(bob, 8));
		// Only the explicit close is seen, so neither click teleported Bob, played anything or
		// sent a message.
		assertEquals(Arrays.asList("closes the inventory"), bob.seen);
	}
}
