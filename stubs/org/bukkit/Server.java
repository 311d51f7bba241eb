// Stand-in for a Bukkit server: runs the plugin of plugin.yml on the lines typed until "stop".
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Server implements CommandSender {
    private final List<Player> players = new ArrayList<>();

    public List<Player> getOnlinePlayers() { return players; }

    public void broadcastMessage(String message) {
        sendMessage(message);
        players.forEach(player -> player.sendMessage(message));
    }

    public void sendMessage(String message) { System.out.println(message); }

    public static void main(String[] names) throws Exception {
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        Server server = Bukkit.server = new Server();
        for (String name : names) server.players.add(new Player(name));
        plugin.onLoad();
        plugin.setEnabled(true);
        for (Scanner console = new Scanner(System.in); console.hasNextLine();) {
            String[] words = console.nextLine().split(" ");
            if (words[0].equals("stop")) break;
            // Every typed line goes straight to the plugin's onCommand, unlike Bukkit, which
            // dispatches only the commands that a plugin declares.
            plugin.onCommand(server, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        plugin.setEnabled(false);
    }
}
