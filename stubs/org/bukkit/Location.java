/* Stand-in for Bukkit's Location: a world, a point in it and where the player looks. */
package org.bukkit;

public class Location {

	private final World world;
	private final double x;
	private double y;
	private final double z;
	private final float yaw;
	private final float pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public double getZ() {
		return z;
	}

	public float getYaw() {
		return yaw;
	}

	public float getPitch() {
		return pitch;
	}

	@Override
	public Location clone() {
		return new Location(world, x, y, z, yaw, pitch);
	}

	@Override
	public String toString() {
		// Unlike Bukkit's Location{world=…,x=…} form, this stub prints the world name and five
		// numbers.
		return world.getName() + " " + x + " " + y + " " + z + " " + yaw + " " + pitch;
	}
}
