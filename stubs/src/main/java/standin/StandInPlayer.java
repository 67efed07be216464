// Stand-in for a Minecraft server's online player: it holds the permission nodes it was given
// and keeps every message it receives.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;

public class StandInPlayer implements Player {
	private final String name;
	private final List<String> nodes;
	private final List<String> received = new ArrayList<>();

	public StandInPlayer(String name, String... nodes) {
		this.name = name;
		this.nodes = Arrays.asList(nodes);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String node) {
		return nodes.contains(node);
	}

	@Override
	public void sendMessage(String message) {
		received.add(message);
	}

	/** Every message received since the last clear. */
	public List<String> getReceived() {
		return received;
	}
}
