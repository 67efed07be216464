package me.quavera.noads;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Listener that cancels a chat message when it looks like an IPv4 address or contains one of a
 * fixed set of domain suffixes. It tells the sender why, and notifies every online player holding
 * noads.recieve.
 */
public class chatListener implements Listener {
	 Main plugin;
	 public chatListener(chatListener instance) {
		 
	 }
	 /**
	  * Registers the listener against the plugin instance passed in.
	  */
	 public chatListener(Main instance) {
		plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	  }

	/**
	 * AsyncPlayerChatEvent can fire off the main server thread. Cancelling it stops the message
	 * from reaching other players, so every check must finish before the handler returns.
	 */
	@EventHandler
	 public void chatEvent(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
        // Players with noads.bypass skip every check below, and their message is left untouched.
        if (e.getPlayer().hasPermission("noads.bypass") ) {
            
        }
        
        else {
            String message = e.getMessage();
             if (message.matches("(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)")) {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                // The sender also gets this second notice if they hold noads.recieve, because the
                // loop does not exclude them.
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            // The checks below are separate ifs, not else-ifs, so every rule is tested against the
            // same message. "shop.com.au" hits both ".com" and ".au", so the sender gets two
            // warnings and each receiver gets two notices. setCancelled(true) is harmless to
            // repeat.
            if (e.getMessage().contains(".com"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            // contains() is a case-sensitive substring test with no word boundary. ".RU" does not
            // match, while "x.rule" does.
            if (e.getMessage().contains(".ru"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
           
            // Each block repeats the same cancel, warn and notify steps. Changing the message text
            // or the permission node means changing every block the same way.
            if (e.getMessage().contains(".org"))
            {
                
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
              
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            if (e.getMessage().contains(".net"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            // ".co.uk" is listed separately from ".com". "site.co.uk" does not contain ".com", so
            // without this block it would pass.
            if (e.getMessage().contains(".co.uk"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            if (e.getMessage().contains(".tk"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            if (e.getMessage().contains(".info"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            if (e.getMessage().contains(".es"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            if (e.getMessage().contains(".de"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            if (e.getMessage().contains(".arpa"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            if (e.getMessage().contains(".edu"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            if (e.getMessage().contains(".firm"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            if (e.getMessage().contains(".int"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            if (e.getMessage().contains(".mil"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            if (e.getMessage().contains(".mobi"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            if (e.getMessage().contains(".nato"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            // This suffix is also a prefix of ordinary words. "ok.tomorrow" is cancelled because
            // it contains ".to".
            if (e.getMessage().contains(".to"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            // Like the other short suffixes, ".fr" matches anywhere after a dot, such as "a.free".
            if (e.getMessage().contains(".fr"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            if (e.getMessage().contains(".ms"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            if (e.getMessage().contains(".vu"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            if (e.getMessage().contains(".eu"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            if (e.getMessage().contains(".nl"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            if (e.getMessage().contains(".us"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            if (e.getMessage().contains(".dk"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            if (e.getMessage().contains(".biz"))
            {
                e.setCancelled(true);
                p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + "You Are Not Allowed To Advertise!");
                for(Player player: Bukkit.getServer().getOnlinePlayers()) {
                    if(player.hasPermission("noads.recieve")) {
                        player.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_RED + "NoAds" + ChatColor.DARK_AQUA + "] " + ChatColor.GREEN + p.getName() + " Just Tried To Advertise!");
                    }
                }
            }
            
            // This is the last suffix check. A message matching none of the rules above keeps its
            // original cancelled state and is delivered normally.
            if (e.getMessage().contains(".au"))
            {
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
