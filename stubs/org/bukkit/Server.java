// Stand-in for the Minecraft server: runs joins and commands read from standard input.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public static File folder;
    public static Server server;
    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Returns the server itself, while Bukkit returns a separate PluginManager.
     */
    public Server getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static void main(String[] args) throws Exception {
        Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<?, ?> commands = (Map<?, ?>) description.get("commands");
        folder = new File(args.length > 0 ? args[0] : "plugins", (String) description.get("name"));
        server = new Server();
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" +");
            if (words.length == 1) {
                PlayerJoinEvent event = new PlayerJoinEvent(new Player(words[0]));
                for (var listener : server.listeners) {
                    // Every @EventHandler method gets the join event whatever its parameter type;
                    // Bukkit dispatches by event type.
                    for (var method : listener.getClass().getMethods()) {
                        if (method.isAnnotationPresent(EventHandler.class)) {
                            method.invoke(listener, event);
                        }
                    }
                }
            } else if (commands.containsKey(words[1].substring(1))) {
                CommandSender sender = words[0].equals("console") ? System.out::println : new Player(words[0]);
                String label = words[1].substring(1);
                plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 2, words.length));
            }
        }
        plugin.onDisable();
    }
}
