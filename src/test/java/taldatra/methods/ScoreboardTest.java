/*
 * Checks the sidebar that Scoreboard.yml describes. On a first start no objective is sent; after a
 * reload each join gets the objective removed and then created again, shown in display slot 1,
 * with ten lines scored 9 down to 0. A title or line that is too long is shown as "ZU LANG!", and
 * setting Scoreboard to false stops anything from being sent.
 */
package taldatra.methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.craftbukkit.Console;
import org.bukkit.entity.Player;
import org.junit.Test;

import taldatra.ServerTest;

public class ScoreboardTest extends ServerTest {

	@Test
	public void theSidebarIsSentOnceTheDefaultsAreReadBack() {
		assertTrue(seen(join("Alex", false), "packet objective").isEmpty());
		// The reload reads back the defaults that the first start wrote.
		Console.reload();

		Player bob = join("Bob", false);
		assertEquals(Arrays.asList("packet objective §6§lTaldaTra removed", "packet objective §6§lTaldaTra created, titled §6§lTaldaTra"),
				seen(bob, "packet objective"));
		assertEquals(Arrays.asList("packet display slot 1: §6§lTaldaTra"), seen(bob, "packet display"));
		assertEquals(Arrays.asList("packet score §6§lTaldaTra: §0 = 9", "packet score §6§lTaldaTra: §7Dein Profil: = 8",
				"packet score §6§lTaldaTra: §7» §aBob = 7", "packet score §6§lTaldaTra: §3 = 6", "packet score §6§lTaldaTra: §7TeamSpeak: = 5",
				"packet score §6§lTaldaTra: §7» §6Server.de = 4", "packet score §6§lTaldaTra: §6 = 3", "packet score §6§lTaldaTra: §7Twitter: = 2",
				"packet score §6§lTaldaTra: §7» §b@SERVERDE = 1", "packet score §6§lTaldaTra: §9 = 0"), seen(bob, "packet score"));
	}

	@Test
	public void overLongTextShowsZuLangAndAScoreboardSwitchedOffIsNotSent() throws Exception {
		// This longer title is shown as "ZU LANG!", both as the objective's name and in the
		// display slot.
		edit("Scoreboard.yml", "ScoreboardTitel", "&6&lTaldaTra Netzwerk");
		edit("Scoreboard.yml", "ScoreboardZeilen.2", "&7Dein Profil auf TaldaTra:");
		edit("Scoreboard.yml", "ScoreboardZeilen.10", "&a%name%");
		Console.reload();
		Player bob = join("Bob", false);
		assertTrue(bob.seen.contains("packet display slot 1: ZU LANG!"));
		assertTrue(bob.seen.contains("packet score ZU LANG!: ZU LANG! = 8"));
		assertTrue(bob.seen.contains("packet score ZU LANG!: §aBob = 0"));

		// Written as a boolean false, not as text.
		edit("Scoreboard.yml", "Scoreboard", false);
		Console.reload();
		assertTrue(seen(join("Cleo", false), "packet objective").isEmpty());
	}
}
