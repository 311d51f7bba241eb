/*
 * Each run gives every online player one uniformly random item material as a single-item stack,
 * then plays the pickup sound to that player when sound is on; the item list is filtered once for
 * each task instance.
 */
package net.fenvebex.randomskyblock;

import java.util.Arrays;
import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class ItemRandomizer extends BukkitRunnable {

    private final Material[] items = Arrays.stream(Material.values()).filter(Material::isItem).toArray(Material[]::new);
    private final JavaPlugin plugin;
    private final boolean sound;

    public ItemRandomizer(JavaPlugin plugin, boolean sound) {
        this.plugin = plugin;
        this.sound = sound;
    }

    @Override
    public void run() {
        for (Player player : this.plugin.getServer().getOnlinePlayers()) {
            // The bound passed to nextInt is exclusive, so indexes run from 0 to length-1.
            Material material = this.items[ThreadLocalRandom.current().nextInt(this.items.length)];
            player.getInventory().addItem(new ItemStack(material));

            if (this.sound) {
                player.playSound(player, "entity.item.pickup", 1.0f, 1.0f);
            }
        }
    }

}
