/* Stand-in for Bukkit's Sound: the sounds that the plug-in and its default files name. */
package org.bukkit;

public enum Sound {
	ENDERDRAGON_GROWL, EXPLODE, FIREWORK_LARGE_BLAST, NOTE_BASS
}
