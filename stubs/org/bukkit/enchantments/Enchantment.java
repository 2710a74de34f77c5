/* Stand-in for Bukkit's Enchantment: the enchantment that the plug-in puts on its items. */
package org.bukkit.enchantments;

public enum Enchantment {
	DURABILITY
}
