// Stand-in for the Bukkit API: tasks run on one timer at 20 ticks a second.
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable extends TimerTask {

    private static final Timer TIMER = new Timer(true);

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        long ticks = Math.max(1, period) * 50;
        if (delay == 0) run();
        TIMER.schedule(this, delay == 0 ? ticks : delay * 50, ticks);
    }
}
