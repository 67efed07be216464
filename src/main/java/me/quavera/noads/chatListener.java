/*
 * Blocks chat messages that look like a server address or web domain and reports them to players
 * with a given permission. The constructor that takes the plugin registers the listener, after
 * which Bukkit calls chatEvent for each chat message. Unless the sender has noads.bypass, the
 * message is tested against a bare IPv4 address and then against a chain of domain suffix
 * patterns. The first match cancels the message, warns the sender and notifies every online player
 * holding noads.recieve; a message that matches no rule is left untouched.
 */
package me.quavera.noads;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Keeps no per-message state: the only field is the plugin reference, so one instance handles
 * every chat event.
 */
public class chatListener implements Listener {
	 /**
	  * Set only by the Main constructor and read only there, during registration; chatEvent never
	  * uses it.
	  */
	 Main plugin;
	 /**
	  * Builds a listener that leaves plugin null and registers nothing, so Bukkit sends it no chat
	  * events through this path.
	  */
	 public chatListener(chatListener instance) {
		 
	 }
	 /**
	  * Building the listener is what switches it on. Constructing it twice registers two
	  * listeners, and each matching message would then be cancelled twice and warned and reported
	  * twice.
	  */
	 public chatListener(Main instance) {
		// Must be assigned before the next line, which reaches the server through this field; with
		// the order reversed, plugin would still be null and that call would throw a
		// NullPointerException.
		plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	  }

	/**
	 * Uses default priority and leaves ignoreCancelled false, so it also runs on messages another
	 * listener has already cancelled and can still warn and report them.
	 */
	@EventHandler
	 public void chatEvent(AsyncPlayerChatEvent e) {
		// p is the sender, used for the warning and for the name shown in each notice.
		Player p = e.getPlayer();
        // Holders of noads.bypass land in the empty branch and the method returns with the event
        // untouched, so none of the rules below apply to them.
        if (e.getPlayer().hasPermission("noads.bypass") ) {
            
        }
        
        else {
             if (e.getMessage().matches("(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)")) {
                // Cancelling the AsyncPlayerChatEvent stops the message from being shown to other
                // players. The sender learns why on the next line.
                e.setCancelled(true);
                // The "[NoAds]" prefix is built from colour codes around the tag, and every rule
                // below sends the same warning text.
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                // Loops over every player online at this moment, including the sender. A sender
                // who holds the notice permission therefore gets both the warning and the notice.
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    // Compares against the exact node string "noads.recieve"; a node spelled any
                    // other way does not pass this check.
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            // The checks below are else-ifs, so only the first rule that matches cancels the
            // message. "shop.com.au" hits ".com" and stops there, so the sender gets one warning
            // and each receiver gets one notice.
            else if (e.getMessage().matches("(?i).*[^.]\\.com.*"))
            {
                // Reached when ".com" follows a non-dot character anywhere in the message, such as
                // "visit Example.COM/shop". The .* on both sides lets matches() find the suffix in
                // the middle of the text.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            // Each suffix test ignores case and needs a character other than a dot before the
            // suffix, so ".RU" matches and "wait...rules" does not. There is no word boundary
            // after it, so "x.rule" matches.
            else if (e.getMessage().matches("(?i).*[^.]\\.ru.*"))
            {
                // Only reached once the IP and ".com" tests have failed. "join play.ru" cancels
                // here, and so does the upper-case "PLAY.RU".
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
           
            else if (e.getMessage().matches("(?i).*[^.]\\.org.*"))
            {
                
                // Also matches any word that begins with "org" after a dot, as in
                // "my.organisation".
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
              
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            else if (e.getMessage().matches("(?i).*[^.]\\.net.*"))
            {
                // Catches "Play.NET" as well as "my.network". "x.internet" does not match here,
                // because the letters before "net" are not a dot.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.co\\.uk.*"))
            {
                // Both dots are escaped, so only a literal ".co.uk" matches; "x.coxuk" does not.
                // "x.co.uk" gets past the ".com" test because a dot, not "m", follows "co", and it
                // is stopped here.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.tk.*"))
            {
                // Either case matches, so "srv.TK" cancels here.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.info.*"))
            {
                // Matches "x.information" as well as "x.info", since the pattern ends in .*
                // instead of a boundary.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.es.*"))
            {
                // "x.essay" triggers this rule, because none of the earlier suffixes appear in it.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.de.*"))
            {
                // "x.demo" cancels here, since ".de" only needs those two letters after the dot.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.arpa.*"))
            {
                // Needs all four letters after the dot, so "host.arpa" matches while "host.arp"
                // does not.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.edu.*"))
            {
                // "x.education" matches, because "du" follows ".e" and the rest of the word is
                // taken by the trailing .*.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.firm.*"))
            {
                // "x.firmware" is caught as well as "x.firm".
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.int.*"))
            {
                // "a.interesting" matches here. It is not caught by ".info" earlier, because "t"
                // follows ".in" there.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.mil.*"))
            {
                // "x.million" matches, because the text after the suffix is not checked.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.mobi.*"))
            {
                // "x.mobile" matches, since "mobi" is the start of that word.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.nato.*"))
            {
                // All four letters are required: "x.nat" passes this rule, while "x.NATO" is
                // cancelled because of "(?i)".
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.to.*"))
            {
                // Case is ignored, so "x.Today" cancels here. ".tk" was tested earlier and does
                // not match it.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            // Like the other short suffixes, ".fr" also matches the start of a word, such as "a.free".
            else if (e.getMessage().matches("(?i).*[^.]\\.fr.*"))
            {
                // The character before the dot must exist, so a message that begins with ".fr" and
                // has nothing ahead of it passes. A space counts, though, so "see .fr" is caught.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.ms.*"))
            {
                // "x.msg" cancels here. The earlier ".mil" and ".mobi" tests need more letters and
                // do not match it.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.vu.*"))
            {
                // "x.vue" matches, because only the two letters after the dot are compared.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.eu.*"))
            {
                // "x.euro" is caught by this rule as well as a bare "x.eu".
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.nl.*"))
            {
                // "a.NL" matches as well as "a.nl", because every suffix test ignores case.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.us.*"))
            {
                // "x.user" triggers here. The earlier ".ms" test does not match it, because "u"
                // follows ".m" there.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.dk.*"))
            {
                // Like each rule, it needs at least one non-dot character before ".dk"; "a.dk"
                // matches and "a..dk" does not.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.biz.*"))
            {
                // "x.bizarre" matches as well as "x.biz".
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            else if (e.getMessage().matches("(?i).*[^.]\\.au.*"))
            {
                // Last rule in the chain; "x.audio" matches. A message that passes every test,
                // such as "hello there", reaches the end with the event left as it was.
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
        }
    }
  }
