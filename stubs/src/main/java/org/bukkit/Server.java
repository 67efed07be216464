// Stand-in for the Bukkit server API: only the members NoAds and the stand-in server call.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
	Collection<? extends Player> getOnlinePlayers();

	PluginManager getPluginManager();
}
