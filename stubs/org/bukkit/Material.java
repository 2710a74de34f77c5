/* Stand-in for Bukkit's Material: the item types that the plug-in and its default files name. */
package org.bukkit;

public enum Material {
	AIR, BARRIER, BED, BLAZE_ROD, CHEST, COMPASS, DIAMOND_SWORD, GRASS, NETHER_STAR, STICK;

	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
