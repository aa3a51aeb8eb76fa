/*
 * Plugin entry point that announces startup and shutdown to all players, registers both listeners
 * and starts the TPS task that the listeners read from.
 */
package spigot.wechselgeld.system.main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import spigot.wechselgeld.system.listener.ItemListener;
import spigot.wechselgeld.system.listener.TPSListener;
import spigot.wechselgeld.system.methoden.TPS;

public class Main extends JavaPlugin {

    boolean Wartungen = true;
    /**
     * Shared chat prefix that both listeners read statically for their messages.
     */
    public static String Prefix = "§8[AntiLag§8] §7";
    public static String NoPerms = "§7Dazu besitzt du nicht die nötige Berechtigung.";

    @Override
    public void onEnable() {

        Bukkit.broadcastMessage("");
        Bukkit.broadcastMessage("§eDas AntiLag System startet nun.");
        Bukkit.broadcastMessage("§eAntiLag von ExampleStudio §8<§e-§8> §eexampledev");
        Bukkit.broadcastMessage("");

        Bukkit.getPluginManager().registerEvents(new ItemListener(), this);
        Bukkit.getPluginManager().registerEvents(new TPSListener(), this);
        // Runs TPS on the main thread with no initial delay and a period of one tick, so its
        // reading is refreshed every server tick.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new TPS(), 0L, 1L);

    }

    @Override
    public void onDisable() {

        Bukkit.broadcastMessage("");
        Bukkit.broadcastMessage("§eDas AntiLag System wird heruntergefahren..");
        Bukkit.broadcastMessage("§eAntiLag von ExampleStudio §8<§e-§8> §eexampledev");
        Bukkit.broadcastMessage("");

    }
}
