package me.quavera.noads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.Before;
import org.junit.Test;

import standin.StandInPlayer;
import standin.StandInServer;

/**
 * Runs NoAds the way the server joins it: the stand-in server enables the class that plugin.yml
 * names, and chat events go through its PluginManager.
 */
public class chatListenerTest {
	private static final String WARNING = "\u00A73[\u00A74NoAds\u00A73] \u00A7aYou Are Not Allowed To Advertise!";

	private StandInServer server;
	private StandInPlayer steve;
	private StandInPlayer alex;
	private StandInPlayer bob;
	private StandInPlayer admin;

	@Before
	public void enable() throws Exception {
		// Specs are "Name" or "Name:node,node": Alex and Admin hold noads.recieve, Admin also
		// holds noads.bypass, and Steve and Bob hold none.
		server = new StandInServer("Steve", "Alex:noads.recieve", "Bob", "Admin:noads.bypass,noads.recieve");
		steve = server.getPlayer("Steve");
		alex = server.getPlayer("Alex");
		bob = server.getPlayer("Bob");
		admin = server.getPlayer("Admin");
		// The constructor has already made this server Bukkit's, which the plugin's getServer()
		// returns while it enables.
		server.enablePlugin();
	}

	private static String notice(String name) {
		return "\u00A73[\u00A74NoAds\u00A73] \u00A7a" + name + " Just Tried To Advertise!";
	}

	@Test
	public void enabledPluginWarnsAnAdvertOnce() {
		server.chat("Steve", "shop.com");
		assertEquals(Collections.singletonList(WARNING), steve.getReceived());
	}

	@Test
	public void wholeIpv4AddressIsCancelled() {
		assertTrue(server.chat("Steve", "192.168.1.1").isCancelled());
		assertEquals(Collections.singletonList(WARNING), steve.getReceived());
		// getReceived returns the live list, so clearing it keeps the warning out of the next
		// check.
		steve.getReceived().clear();
		assertFalse(server.chat("Steve", "4 3 2 1").isCancelled());
		assertEquals(Collections.singletonList("<Steve> 4 3 2 1"), steve.getReceived());
	}

	@Test
	public void listedSuffixesAreCancelledWithOneWarningEach() {
		// The upper-case line checks that letter case does not let an advert through.
		for (String advert : Arrays.asList("join play.example.net", "site.co.uk", "join PLAY.EXAMPLE.NET")) {
			steve.getReceived().clear();
			assertTrue(advert, server.chat("Steve", advert).isCancelled());
			assertEquals(advert, Collections.singletonList(WARNING), steve.getReceived());
		}
	}

	@Test
	public void receiversAreToldAndOthersAreNot() {
		server.chat("Steve", "join play.example.net");
		assertEquals(Collections.singletonList(notice("Steve")), alex.getReceived());
		assertEquals(Collections.singletonList(notice("Steve")), admin.getReceived());
		// Bob lacks noads.recieve and the cancelled line is never delivered, so he gets nothing.
		assertTrue(bob.getReceived().isEmpty());
	}

	@Test
	public void bypassSkipsEveryCheck() {
		AsyncPlayerChatEvent event = server.chat("Admin", "visit my.site.net");
		assertFalse(event.isCancelled());
		for (StandInPlayer player : server.getOnlinePlayers()) {
			assertEquals(Collections.singletonList("<Admin> visit my.site.net"), player.getReceived());
		}
	}

	@Test
	public void ordinaryLineIsDelivered() {
		assertFalse(server.chat("Steve", "hello everyone").isCancelled());
		// A run of dots alone must not get a line cancelled.
		assertFalse(server.chat("Steve", "wait...tomorrow").isCancelled());
		for (StandInPlayer player : server.getOnlinePlayers()) {
			assertEquals(Arrays.asList("<Steve> hello everyone", "<Steve> wait...tomorrow"), player.getReceived());
		}
	}
}
