/* Stand-in for NMS's PlayerConnection: a packet sent through it reaches the player, who shows it. */
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {

	private final Player player;

	public PlayerConnection(Player player) {
		this.player = player;
	}

	public void sendPacket(Packet<?> packet) {
		player.show("packet " + packet);
	}
}
