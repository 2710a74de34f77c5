/* Stand-in for NMS's Packet: what the server sends a client; each packet tells what it carries through toString. */
package net.minecraft.server.v1_8_R3;

public interface Packet<T> {
}
