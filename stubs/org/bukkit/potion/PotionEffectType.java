/* Stand-in for Bukkit's PotionEffectType: the effect that the plug-in gives. */
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS
}
