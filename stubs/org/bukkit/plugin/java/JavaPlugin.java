/* Stand-in for Bukkit's JavaPlugin: what a plug-in's main class extends; the server enables and disables it. */
package org.bukkit.plugin.java;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	public void onDisable() {
	}
}
