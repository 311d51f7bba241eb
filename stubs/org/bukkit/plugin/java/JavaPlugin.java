// Stand-in for the Bukkit API: a plugin whose config is the jar's config.yml, held in memory.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final FileConfiguration config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
    private boolean enabled;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) onEnable(); else onDisable();
    }

    public final boolean isEnabled() { return enabled; }
    public final Server getServer() { return Bukkit.getServer(); }
    public FileConfiguration getConfig() { return config; }
    /**
     * saveConfig and saveDefaultConfig write nothing here, unlike Bukkit, which writes config.yml
     * into the plugin's data folder.
     */
    public void saveConfig() {}
    public void saveDefaultConfig() {}
    public void onLoad() {}
    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
