// Stand-in for the Bukkit server API: only the colours NoAds uses.
package org.bukkit;

public enum ChatColor {
	DARK_AQUA('3'), DARK_RED('4'), GREEN('a');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	/** The section sign and the colour's code, as a game client reads them. */
	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
