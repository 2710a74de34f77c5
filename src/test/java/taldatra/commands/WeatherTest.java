/*
 * Asserts that Console.weather() returns true once the plug-in and its Weather listener are
 * enabled.
 */
package taldatra.commands;

import static org.junit.Assert.assertTrue;

import org.bukkit.craftbukkit.Console;
import org.junit.Test;

import taldatra.ServerTest;

public class WeatherTest extends ServerTest {

	@Test
	public void everyWeatherChangeIsCancelled() {
		assertTrue(Console.weather());
	}
}
