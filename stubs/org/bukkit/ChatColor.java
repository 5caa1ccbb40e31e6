// Bukkit API stand-in.
package org.bukkit;
public enum ChatColor {
	/**
	 * Only two of Bukkit's colors.
	 */
	LIGHT_PURPLE, RESET;
	public String toString() { return "\u00a7" + (this == RESET ? 'r' : 'd'); }
}
