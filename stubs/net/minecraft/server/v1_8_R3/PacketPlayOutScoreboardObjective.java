/* Stand-in for NMS's PacketPlayOutScoreboardObjective: creates (mode 0) or removes (mode 1) an objective on the client. */
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutScoreboardObjective implements Packet<Object> {

	private final String text;

	public PacketPlayOutScoreboardObjective(ScoreboardObjective objective, int mode) {
		text = "objective " + objective.getName() + (mode == 1 ? " removed" : " created, titled " + objective.getDisplayName());
	}

	@Override
	public String toString() {
		return text;
	}
}
