/*
 * Runs the plug-in through the stub server: each test feeds console lines to Bukkit.main, which
 * runs scheduled tasks once per tick and dispatches events, and then searches the captured output
 * for expected pieces. The number after tick gives the sleep between ticks, which is the spacing
 * that TPS measures.
 */
package spigot.wechselgeld.system;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

import spigot.wechselgeld.system.main.Main;

public class AntiLagTest {

    /**
     * Expected strings hold § and ü, hence the UTF-8 capture; each part is searched in the whole
     * output, so the parts may appear in any order.
     */
    private static void check(String console, String... parts) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(console.getBytes()));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Bukkit.main(null);
        System.setOut(out);
        for (String part : parts) {
            assertTrue(part, printed.toString("UTF-8").contains(part));
        }
    }

    @Test
    public void enabling() throws Exception {
        // Ticks 150 ms apart give TPS.getTPS about 19e9 / (19 × 150e6) ≈ 6.7.
        check("tick 25 150\ndrop\ninteract TNT", "startet nun.", "drop: cancelled", "TNT: cancelled");
    }

    @Test
    public void disabling() throws Exception {
        check("stop", "heruntergefahren..");
    }

    @Test
    public void tpsOfTheLastTicks() throws Exception {
        // The second run of 25 ticks at the default 50 ms refills all 20 slots of TPS, so the rate
        // is back near 20.
        check("tick 25 150\ntick 25\nspawn NATURAL\nexplode\ninteract TNT", "NATURAL: went through", "explode: went through",
                "TNT: went through");
    }

    @Test
    public void dropsBelowTen() throws Exception {
        check("tick 25 105\ndrop\nlogin", "Items deaktiviert.", "player: " + Main.Prefix + "Du darfst", "drop: cancelled",
                "login: ALLOWED");
    }

    @Test
    public void spawnsBelowTen() throws Exception {
        String throttled = "spawn NATURAL\nspawn SPAWNER\nspawn REINFORCEMENTS\nspawn VILLAGE_INVASION\nspawn SLIME_SPLIT\n";
        // The replace turns the five lines into one expected block, so these spawns must print in
        // this order with nothing between them.
        check("tick 25 150\n" + throttled + "spawn CUSTOM", throttled.replace("\n", ": cancelled\n") + "spawn CUSTOM: went through");
    }

    @Test
    public void explosionsBelowFourteen() throws Exception {
        check("tick 25 75\nexplode\ndrop", "Explosionen deaktiviert.", "explode: cancelled", "drop: went through");
    }

    @Test
    public void loginsBelowEight() throws Exception {
        check("tick 25 150\nlogin", "KICK_FULL §c§lAntiLag \n\n§7Das Netzwerk ist derzeig überlastet.");
    }

    @Test
    public void itemUseBelowTen() throws Exception {
        String listed = "interact POTION\ninteract EXP_BOTTLE\ninteract ENDER_PEARL\ninteract TNT\ninteract EXPLOSIVE_MINECART\n";
        // Each listed line becomes the player warning followed by that line with cancelled; a bare
        // interact carries no item.
        check("tick 25 105\n" + listed + "interact STONE\ninteract", listed.replaceAll("(.+)\n",
                "player: " + Main.Prefix + "§cMit diesem Item darfst du derzeitig nicht interagieren.\n$1: cancelled\n")
                + "interact STONE: went through\ninteract: went through");
    }
}
