/* Stand-in for Bukkit's Inventory: a title and its numbered slots. */
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class Inventory {

	private final String name;
	private final ItemStack[] items;

	public Inventory(String name, int size) {
		this.name = name;
		this.items = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	// the title, the size and each slot that holds something other than air
	@Override
	public String toString() {
		StringBuilder out = new StringBuilder("\"" + name + "\" (" + items.length + ")");
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null && items[slot].getType() != Material.AIR) {
				out.append(", ").append(slot).append(": ").append(items[slot]);
			}
		}
		return out.toString();
	}
}
