/*
 * A Bukkit plugin that shows each joining player an on-screen title and subtitle. onEnable
 * registers the plugin as its own listener, writes the default config if none exists, and loads
 * the title and subtitle into JT and JST. The setjointitle command replaces these fields, storing
 * the argument "N" as the marker "Nickname". showjointitle reports the current pair, and the join
 * handler sends it, putting the player's name wherever a field holds the marker. Typing "Nickname"
 * literally has the same effect as "N".
 */
package jointitle.join_title;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Join_title extends JavaPlugin implements Listener {
    FileConfiguration config = getConfig();

    @Override
    public void onEnable() {
        // Registering this object is what routes PlayerJoinEvent to join().
        getServer().getPluginManager().registerEvents(this, this);
        saveDefaultConfig();
        // getString yields null for an absent key; if both keys are absent, joins report that no
        // title is set.
        JT = config.getString("title");
        JST = config.getString("subtitle");
    }

    /**
     * Holds either literal title text or the marker "Nickname"; JST follows the same rule for the
     * subtitle.
     */
    public String JT = null;
    public String JST = null;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label,
                             String[] args) {
        // Senders that are not players get no reply.
        if (sender instanceof Player) {
            Player p = (Player) sender;
            switch (cmd.getName()) {
                case "setjointitle":
                    // "N" makes the title or subtitle show the joining player's name
                    if (args.length == 0) {
                        p.sendMessage(ChatColor.GREEN + "/setjointitle" + ChatColor.AQUA + " [<args>] [<args>]");
                    } else if (args.length == 1) {
                        if (args[0].contentEquals("N")) {
                            JT = "Nickname";
                        } else {
                            JT = args[0];
                        }
                    } else if (args.length == 2) {
                        if (args[0].contentEquals("N")) {
                            JT = "Nickname";
                            getConfig().set("title", JT);
                        } else {
                            JT = args[0];
                            getConfig().set("title", JT);
                        }
                        if (args[1].contentEquals("N")) {
                            JST = "Nickname";
                            getConfig().set("subtitle", JST);
                        } else {
                            JST = args[1];
                            getConfig().set("subtitle", JST);
                        }
                        saveConfig();
                    }

                    break;
                case "showjointitle":
                    // With both values null, nothing is sent.
                    if (JT == null && JST == null) {
                        break;
                    } else if (JT.contentEquals("Nickname") && !JST.contentEquals("Nickname")) {
                        // A marker value is listed as "(Nickname)" rather than as literal text.
                        p.sendMessage(ChatColor.GREEN + "Title: " + ChatColor.AQUA + "(Nickname)" + '\n' + ChatColor.GOLD + "Subtitle: " + ChatColor.BLUE +  JST);
                    } else if (!JT.contentEquals("Nickname") && JST.contentEquals("Nickname")) {
                        p.sendMessage(ChatColor.GREEN + "Title: " + ChatColor.AQUA + JT + '\n' + ChatColor.GOLD + "Subtitle: " + ChatColor.BLUE + "(Nickname)");
                    } else if (JT.contentEquals("Nickname") && JST.contentEquals("Nickname")) {
                        p.sendMessage(ChatColor.GREEN + "Title: " + ChatColor.AQUA + "(Nickname)" + '\n' + ChatColor.GOLD + "Subtitle: " + ChatColor.BLUE + "(Nickname)");
                    } else
                        p.sendMessage(ChatColor.GREEN + "Title: " + ChatColor.AQUA + JT + '\n' + ChatColor.GOLD + "Subtitle: " + ChatColor.BLUE + JST);
                    break;
            }
        }
        // Returning true stops Bukkit from printing the command's usage text.
        return true;
    }

    @EventHandler
    public void join (PlayerJoinEvent e) {
        Player p = e.getPlayer();

        // This greeting is sent on every join, before the title check.
        p.sendMessage(ChatColor.GREEN + "JoinTitle! \n By.PluginMaker");

        if (JT == null && JST == null) {
            p.sendMessage(ChatColor.RED + "Join title is not set");
        } else {
            if (JT.contentEquals("Nickname") && !JST.contentEquals("Nickname")) {
                // The timings are fade-in 0, stay 100 and fade-out 0 ticks, about five seconds at
                // 20 ticks per second. For example, with JT "Nickname" and JST "Welcome", a player
                // named Steve sees "Steve" over "Welcome".
                p.sendTitle(ChatColor.AQUA + p.getName(), ChatColor.GREEN + JST, 0, 100, 0);
            } else if (!JT.contentEquals("Nickname") && JST.contentEquals("Nickname")) {
                p.sendTitle(ChatColor.AQUA + JT, ChatColor.GREEN + p.getName(), 0, 100, 0);
            } else if (JT.contentEquals("Nickname") && JST.contentEquals("Nickname")) {
                p.sendTitle(ChatColor.AQUA + p.getName(), ChatColor.GREEN + p.getName(), 0, 100, 0);
            } else
                p.sendTitle(ChatColor.AQUA + JT, ChatColor.GREEN + JST, 0, 100, 0);
        }
    }

    /**
     * Nothing runs on disable; only the two-argument form of setjointitle has saved its values to
     * disk.
     */
    @Override
    public void onDisable() {
    }
}
