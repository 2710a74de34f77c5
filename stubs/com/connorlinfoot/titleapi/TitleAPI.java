/* Stand-in for the TitleAPI plug-in: it sends a player a title, or the tab list's header and footer, as packets. */
package com.connorlinfoot.titleapi;

import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleAPI {

	public static void sendFullTitle(Player player, Integer fadeIn, Integer stay, Integer fadeOut, String title, String subtitle) {
		send(player, new PacketPlayOutTitle(title, subtitle, fadeIn, stay, fadeOut));
	}

	public static void sendTabTitle(Player player, String header, String footer) {
		send(player, new PacketPlayOutPlayerListHeaderFooter(header, footer));
	}

	private static void send(Player player, Packet<?> packet) {
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
	}
}
