package me.quavera.noads;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class, named in plugin.yml. The server creates it and calls onEnable(),
 * which sets the chat listener going.
 */
public class Main extends JavaPlugin {
	@Override
	public void onEnable() {
		new chatListener(this);
	}
}
