/* Stand-in for Bukkit's WeatherChangeEvent: the weather is about to change unless a listener cancels it. */
package org.bukkit.event.weather;

public class WeatherChangeEvent {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
