/* Stand-in for NMS's PacketPlayOutTitle: a title and subtitle with fade-in, stay and fade-out ticks. */
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet<Object> {

	private final String text;

	public PacketPlayOutTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		text = "title " + title + " | " + subtitle + " (" + fadeIn + "/" + stay + "/" + fadeOut + ")";
	}

	@Override
	public String toString() {
		return text;
	}
}
