/* Stand-in for NMS's IScoreboardCriteria: b is the dummy criteria, whose scores only the plug-in sets. */
package net.minecraft.server.v1_8_R3;

public class IScoreboardCriteria {

	public static final IScoreboardCriteria b = new IScoreboardCriteria();
}
