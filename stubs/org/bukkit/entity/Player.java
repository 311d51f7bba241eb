// Stand-in for the Bukkit API: a player that prints what it receives; it is its own inventory.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public record Player(String name) implements CommandSender {
    public Player getInventory() { return this; }
    public void addItem(ItemStack item) { sendMessage(item.toString()); }
    public void playSound(Player player, String sound, float volume, float pitch) { sendMessage(sound); }
    public void sendMessage(String message) { System.out.println(name + " <- " + message); }
}
