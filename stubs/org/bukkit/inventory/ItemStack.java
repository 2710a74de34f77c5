/*
 * Stand-in for Bukkit's ItemStack: an item's type, enchantments and meta. getItemMeta gives a
 * copy, which counts only once it is handed back through setItemMeta.
 */
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final Map<Enchantment, Integer> enchantments = new EnumMap<Enchantment, Integer>(Enchantment.class);
	private String displayName;

	public ItemStack(Material type) {
		this.type = type;
	}

	// amount and data value are not kept: nothing reads them
	public ItemStack(Material type, int amount, short damage) {
		this(type);
	}

	public Material getType() {
		return type;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public ItemMeta getItemMeta() {
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
		return true;
	}

	@Override
	public String toString() {
		return type + (displayName == null ? "" : " \"" + displayName + "\"") + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
