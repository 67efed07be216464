// Stand-in for the Bukkit server API: only the members NoAds calls.
package org.bukkit.entity;

public interface Player {
	String getName();

	boolean hasPermission(String node);

	void sendMessage(String message);
}
