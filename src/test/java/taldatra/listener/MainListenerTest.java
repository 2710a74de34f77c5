/*
 * Checks a join after a lobby is set. It expects no join message, five lobby items, adventure
 * mode, health and health scale of 1, food at 20, a tab list and a title with their placeholders
 * filled, no chat message, and a teleport to the lobby as the very last step. It also checks that
 * quitting sends no message.
 */
package taldatra.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.bukkit.craftbukkit.Console;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.entity.Player;
import org.junit.Test;

import taldatra.ServerTest;

public class MainListenerTest extends ServerTest {

	@Test
	public void joinPreparesThePlayerAndEndsAtTheLobby() {
		typeAt(join("Ada", true), 100.5, 64, -20.5, "/setlobby");

		PlayerJoinEvent e = Console.join("Bob", false);
		Player bob = e.getPlayer();
		assertEquals("", e.getJoinMessage());
		assertEquals(5, seen(bob, "slot").size());
		List<String> seen = bob.seen;
		assertTrue(seen.contains("game mode: ADVENTURE"));
		assertTrue(seen.contains("health: 1.0"));
		assertTrue(seen.contains("health scale: 1.0"));
		assertTrue(seen.contains("food: 20"));
		// %servername% becomes the stub server's "Unknown Server" and %player% becomes the joining
		// player's name.
		assertTrue(seen.contains("packet tab list §6§lTaldaTra §8| §eUnknown Server | §7Willkommen, §aBob§7!"));
		assertTrue(seen.contains("packet title §6§lTaldaTra | §7Willkommen in der §e§lLobby (20/20/20)"));
		// The teleport comes after the items, the modes and the packets.
		assertEquals("teleport: world 100.5 64.0 -20.5 0.0 0.0", seen.get(seen.size() - 1));
		assertTrue(seen(bob, "message").isEmpty());
	}

	@Test
	public void quitHasNoMessage() {
		assertEquals("", Console.quit(join("Bob", false)).getQuitMessage());
	}
}
