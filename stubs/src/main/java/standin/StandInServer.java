// Stand-in for a Minecraft server: it does the host's part for one plug-in and no more. It puts
// the players given as arguments online, enables the plug-in that plugin.yml names, turns lines
// "Name: message" from standard input into chat events and prints what each player received.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager {
	private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	/** Sets this as Bukkit's server with the players online, each given as "Name" or "Name:node,node". */
	public StandInServer(String... playerSpecs) {
		for (String spec : playerSpecs) {
			String[] parts = spec.split(":", 2);
			String[] nodes = parts.length > 1 ? parts[1].split(",") : new String[0];
			players.put(parts[0], new StandInPlayer(parts[0], nodes));
		}
		Bukkit.setServer(this);
	}

	@Override
	public Collection<StandInPlayer> getOnlinePlayers() {
		return players.values();
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	public StandInPlayer getPlayer(String name) {
		return players.get(name);
	}

	/** Creates the main class that plugin.yml on the class path names, and calls its onEnable(). */
	public void enablePlugin() throws IOException, ReflectiveOperationException {
		String mainClass = null;
		try (InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml")) {
			if (in == null) {
				throw new IOException("no plugin.yml on the class path");
			}
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			for (String line; (line = reader.readLine()) != null;) {
				if (line.startsWith("main:")) {
					mainClass = line.substring("main:".length()).trim();
				}
			}
		}
		if (mainClass == null) {
			throw new IOException("plugin.yml names no main class");
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(mainClass).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	/** Calls every @EventHandler method of every registered listener whose one parameter takes the event. */
	@Override
	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getDeclaredMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.setAccessible(true);
						method.invoke(listener, event);
					} catch (IllegalAccessException | InvocationTargetException e) {
						throw new IllegalStateException("event handler " + method + " failed", e);
					}
				}
			}
		}
	}

	/**
	 * Fires a chat event from the named player and, unless it is cancelled, delivers "<Name> message"
	 * to every online player. Returns null when the player is not online.
	 */
	public AsyncPlayerChatEvent chat(String name, String message) {
		StandInPlayer sender = players.get(name);
		if (sender == null) {
			return null;
		}
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(sender, message);
		callEvent(event);
		if (!event.isCancelled()) {
			for (StandInPlayer player : players.values()) {
				player.sendMessage("<" + name + "> " + message);
			}
		}
		return event;
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		StandInServer server = new StandInServer(args);
		server.enablePlugin();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			int colon = line.indexOf(": ");
			if (colon < 0 || server.chat(line.substring(0, colon), line.substring(colon + 2)) == null) {
				continue;
			}
			for (StandInPlayer player : server.getOnlinePlayers()) {
				for (String text : player.getReceived()) {
					out.println("to " + player.getName() + ": " + text);
				}
				player.getReceived().clear();
			}
		}
	}
}
