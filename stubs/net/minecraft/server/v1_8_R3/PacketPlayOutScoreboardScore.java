/* Stand-in for NMS's PacketPlayOutScoreboardScore: sets one line of an objective to its value. */
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutScoreboardScore implements Packet<Object> {

	private final String text;

	public PacketPlayOutScoreboardScore(ScoreboardScore score) {
		text = "score " + score;
	}

	@Override
	public String toString() {
		return text;
	}
}
