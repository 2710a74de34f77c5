/* Stand-in for NMS's PacketPlayOutPlayerListHeaderFooter: the tab list's header and footer. */
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter implements Packet<Object> {

	private final String text;

	public PacketPlayOutPlayerListHeaderFooter(String header, String footer) {
		text = "tab list " + header + " | " + footer;
	}

	@Override
	public String toString() {
		return text;
	}
}
