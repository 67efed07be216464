// Stand-in for the Bukkit server API: only the members NoAds and the stand-in server call.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public void onEnable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}
}
