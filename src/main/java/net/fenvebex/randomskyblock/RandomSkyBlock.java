/*
 * Runs an ItemRandomizer task on a repeating timer and lets command senders turn it on or off and
 * change its period in seconds. onLoad copies the config keys enabled, interval and sound into
 * fields. Each later change edits a field, writes its config key and calls update, which saves and
 * replaces any running task.
 */
package net.fenvebex.randomskyblock;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public final class RandomSkyBlock extends JavaPlugin {

    private boolean giveItems;
    /**
     * Seconds, not ticks; update multiplies by 20 when scheduling.
     */
    private long interval;
    private boolean sound;
    private ItemRandomizer itemRandomizer;

    /**
     * Cancelling before starting keeps at most one randomizer timer running, however often this is
     * called.
     */
    private void update() {
        this.saveConfig();

        if (this.itemRandomizer != null) {
            itemRandomizer.cancel();
            itemRandomizer = null;
        }

        if (this.isEnabled() && this.giveItems) {
            this.itemRandomizer = new ItemRandomizer(this, sound);
            // A delay of 0 fires at once; an interval of 5 seconds becomes a period of 100 ticks.
            this.itemRandomizer.runTaskTimer(this, 0L, this.interval * 20L);
        }
    }

    @Override
    public void onLoad() {
        // Ensures a config file exists before the three keys are read.
        this.saveDefaultConfig();

        this.giveItems = this.getConfig().getBoolean("enabled");
        this.interval = this.getConfig().getLong("interval");
        this.sound = this.getConfig().getBoolean("sound");
    }

    @Override
    public void onEnable() {
        this.saveDefaultConfig();
        this.update();
    }

    @Override
    public void onDisable() {
        // Bukkit already reports the plugin as disabled here, so update only saves and cancels.
        this.update();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("rsb")) {
            if (args.length == 0) {
                sender.sendMessage("RandomSkyBlock items are currently " + (this.giveItems ? "enabled" : "disabled") + ".");

                return true;
            } else if (args.length == 1) {
                if (args[0].equalsIgnoreCase("on")) {
                    this.giveItems = true;

                    Bukkit.getServer().broadcastMessage("RandomSkyBlock items enabled.");

                    this.getConfig().set("enabled", this.giveItems);
                    // Restarts the timer even if items were already on, so an item is given
                    // immediately.
                    this.update();

                    return true;
                } else if (args[0].equalsIgnoreCase("off")) {
                    this.giveItems = false;

                    Bukkit.getServer().broadcastMessage("RandomSkyBlock items disabled.");

                    this.getConfig().set("enabled", this.giveItems);
                    this.update();

                    return true;
                }
            }
        } else if (cmd.getName().equalsIgnoreCase("rsb_interval")) {
            if (args.length == 0) {
                String message =
                        String.format("Current interval: %d second%s.", this.interval, this.interval == 1 ? "" : "s");
                sender.sendMessage(message);

                return true;
            } else if (args.length == 1) {
                long newInterval;
                try {
                    // Text outside the int range also throws and is reported like any other bad
                    // number.
                    newInterval = Integer.parseInt(args[0]);
                } catch (NumberFormatException nfe) {
                    sender.sendMessage("Invalid interval: " + nfe.getMessage());
                    return false;
                }

                if (newInterval <= 0) {
                    sender.sendMessage("Interval must be positive.");
                    return false;
                }

                this.interval = newInterval;

                String message = String.format("Random item interval changed to %d second%s.", this.interval,
                        this.interval == 1 ? "" : "s");

                this.getServer().broadcastMessage(message);

                this.getConfig().set("interval", this.interval);
                this.update();

                return true;
            }
        }

        // Unknown subcommands or extra arguments end here, so Bukkit shows the command's usage.
        return false;
    }

}
