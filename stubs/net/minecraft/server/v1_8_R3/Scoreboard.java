/* Stand-in for NMS's Scoreboard: it makes the objectives that scores belong to. */
package net.minecraft.server.v1_8_R3;

public class Scoreboard {

	public ScoreboardObjective registerObjective(String name, IScoreboardCriteria criteria) {
		return new ScoreboardObjective(name);
	}
}
