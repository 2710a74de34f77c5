/* Stand-in for Bukkit's GameMode: the game mode that the plug-in sets. */
package org.bukkit;

public enum GameMode {
	ADVENTURE
}
