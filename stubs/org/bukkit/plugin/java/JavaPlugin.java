// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final File file = new File(Server.folder, "config.yml");
    private Map<String, Object> values;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public Server getServer() {
        return Server.server;
    }

    public FileConfiguration getConfig() {
        if (values == null) {
            try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
                values = new Yaml().load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Defaults are merged into the values, so saveConfig writes them; Bukkit keeps
            // defaults separate.
            new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/config.yml")).forEach(values::putIfAbsent);
        }
        return new FileConfiguration(values);
    }

    /**
     * Dumps the loaded values, where Bukkit copies the packed file.
     */
    public void saveDefaultConfig() {
        if (!file.exists()) {
            getConfig();
            saveConfig();
        }
    }

    public void saveConfig() {
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file)) {
            new Yaml().dump(values, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
