/* Stand-in for CraftBukkit's CraftPlayer: the server's player, whose handle holds the connection that packets go through. */
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {

	private final EntityPlayer handle = new EntityPlayer(this);

	public CraftPlayer(String name, boolean op, Location location) {
		super(name, op, location);
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
