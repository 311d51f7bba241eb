/*
 * The tests start the stub server with one player named Al, feed it console lines and match
 * everything it prints against a regex.
 */
package net.fenvebex.randomskyblock;

import static org.junit.Assert.assertTrue;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class RandomSkyBlockTest {

    private static void assertConsole(String lines, String pattern) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        // stop is appended so that the server's console loop always ends.
        System.setIn(new ByteArrayInputStream((lines + "stop").getBytes()));
        System.setOut(new PrintStream(text));
        Server.main(new String[] {"Al"});
        System.setOut(out);
        // Each item grant followed by its pickup sound collapses into a single +, so every \+ in a
        // pattern stands for one grant with sound.
        assertTrue(text.toString().replaceAll("Al <- ItemStack.*\nAl <- entity.item.pickup", "+").matches(pattern));
    }

    @Test
    public void timer() throws Exception {
        assertConsole("rsb_interval 1\n", "\\+\n.*to 1 second.\nAl <- .*\n\\+\n");
    }

    @Test
    public void off() throws Exception {
        assertConsole("rsb off\nrsb\n", "\\+\n(.*disabled.\n){3}");
    }

    @Test
    public void badInterval() throws Exception {
        assertConsole("rsb_interval x\nrsb_interval -1\nrsb_interval 0\nrsb_interval\n", "\\+\nInvalid.*\"x\"\n(.*positive.\n){2}.*: 60 seconds.\n");
    }
}
