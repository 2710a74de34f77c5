/* Stand-in for Bukkit's PlayerInventory: a player's own slots; each item put in one is shown to the player. */
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory extends Inventory {

	private final Player holder;

	public PlayerInventory(Player holder) {
		super("container.inventory", 36);
		this.holder = holder;
	}

	@Override
	public void setItem(int slot, ItemStack item) {
		super.setItem(slot, item);
		holder.show("slot " + slot + ": " + item);
	}
}
