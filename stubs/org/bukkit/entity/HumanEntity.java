/* Stand-in for Bukkit's HumanEntity: what a clicking player is handed on as. */
package org.bukkit.entity;

public abstract class HumanEntity {
}
