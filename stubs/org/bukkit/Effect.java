/* Stand-in for Bukkit's Effect: the effect that the plug-in plays. */
package org.bukkit;

public enum Effect {
	EXPLOSION_HUGE
}
