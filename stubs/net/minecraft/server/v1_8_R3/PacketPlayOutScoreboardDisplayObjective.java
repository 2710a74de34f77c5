/* Stand-in for NMS's PacketPlayOutScoreboardDisplayObjective: shows an objective in a display slot (1: the sidebar). */
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutScoreboardDisplayObjective implements Packet<Object> {

	private final String text;

	public PacketPlayOutScoreboardDisplayObjective(int slot, ScoreboardObjective objective) {
		text = "display slot " + slot + ": " + objective.getName();
	}

	@Override
	public String toString() {
		return text;
	}
}
