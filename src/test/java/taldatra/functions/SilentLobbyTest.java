/*
 * Checks that right-clicking the item in slot 8 gives exactly four things, in this order: a huge
 * explosion at Bob's spot, a firework blast, 30 ticks of blindness and a coming-soon message.
 */
package taldatra.functions;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.bukkit.craftbukkit.Console;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.junit.Test;

import taldatra.ServerTest;

public class SilentLobbyTest extends ServerTest {

	@Test
	public void aRightClickWithTheStarBlindsBrieflyAndSaysItIsComingSoon() {
		Player bob = join("Bob", false);
		// Clearing after the join lets the whole list be compared as it stands.
		bob.seen.clear();
		Console.use(bob, 8, Action.RIGHT_CLICK_AIR);
		assertEquals(Arrays.asList("effect: EXPLOSION_HUGE at world 0.5 64.0 0.5 0.0 0.0", "sound: FIREWORK_LARGE_BLAST",
				"potion effect: BLINDNESS 30 ticks, amplifier 999999",
				"message: §8[§6§lTaldaTra§8] §r§7Diese §b§lFunktion §r§7ist bald §a§lverfügbar§7§l..."), bob.seen);
	}
}
