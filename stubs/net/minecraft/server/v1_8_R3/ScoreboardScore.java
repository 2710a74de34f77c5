/* Stand-in for NMS's ScoreboardScore: one line of an objective and its value. */
package net.minecraft.server.v1_8_R3;

public class ScoreboardScore {

	private final ScoreboardObjective objective;
	private final String name;
	private int score;

	public ScoreboardScore(Scoreboard board, ScoreboardObjective objective, String name) {
		this.objective = objective;
		this.name = name;
	}

	public void setScore(int score) {
		this.score = score;
	}

	@Override
	public String toString() {
		return objective.getName() + ": " + name + " = " + score;
	}
}
