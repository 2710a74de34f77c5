/*
 * Stand-in for Bukkit's Player. Each thing the plug-in does to the player is printed as one line
 * "[name] what" and kept in seen, where a test reads it. An op has every permission, others none.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.Console;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player extends HumanEntity {

	public final List<String> seen = new ArrayList<String>();
	public Location location;
	public Inventory openInventory;
	public boolean playedBefore;
	private final String name;
	private final boolean op;
	private final PlayerInventory inventory = new PlayerInventory(this);

	public Player(String name, boolean op, Location location) {
		this.name = name;
		this.op = op;
		this.location = location;
	}

	public void show(String line) {
		seen.add(line);
		System.out.println("[" + name + "] " + line);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public void sendMessage(String message) {
		show("message: " + message);
	}

	public boolean performCommand(String command) {
		return Console.dispatch(this, command);
	}

	public Location getLocation() {
		return location.clone();
	}

	/**
	 * Always succeeds and fires no PlayerTeleportEvent, unlike Bukkit, where a listener can cancel
	 * the teleport and the call then returns false.
	 */
	public boolean teleport(Location to) {
		location = to.clone();
		show("teleport: " + location);
		return true;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Does nothing here; on the server this sends the inventory to the client again.
	 */
	public void updateInventory() {
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		show("opens " + inventory);
	}

	public void closeInventory() {
		openInventory = null;
		show("closes the inventory");
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		show("sound: " + sound);
	}

	public void playEffect(Location at, Effect effect, int data) {
		show("effect: " + effect + " at " + at);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		show("potion effect: " + effect);
		return true;
	}

	public void setGameMode(GameMode mode) {
		show("game mode: " + mode);
	}

	public void setHealth(double health) {
		show("health: " + health);
	}

	public void setHealthScale(double scale) {
		show("health scale: " + scale);
	}

	public void setFoodLevel(int food) {
		show("food: " + food);
	}
}
