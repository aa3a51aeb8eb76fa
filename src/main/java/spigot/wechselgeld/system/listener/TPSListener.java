/*
 * Sheds load in steps based on the TPS reading. Below 14 explosions are cancelled; below 10 item
 * drops and automatic mob spawns are cancelled as well; below 8 new logins are refused. For
 * example, at 12 only explosions stop, and at 9 everything but logins stops.
 */
package spigot.wechselgeld.system.listener;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerLoginEvent;

import spigot.wechselgeld.system.main.Main;
import spigot.wechselgeld.system.methoden.TPS;

public class TPSListener implements Listener {


    @EventHandler
    public void onPlayerDropItem(PlayerDropItemEvent e) {
        // Every cancelled drop broadcasts the notice to all online players, not only to the player
        // who tried to drop.
        if (TPS.getTPS() < 10) {
            e.setCancelled(true);
            Bukkit.broadcastMessage(Main.Prefix + "§7Da die Serverleistung unter der Hälfte liegt, wurde das droppen von Items" +
                    " deaktiviert.");
            e.getPlayer().sendMessage(Main.Prefix + "Du darfst dieses Item nicht droppen, da der Server zu sehr ausgelastet ist.");
        }
    }

    @EventHandler
    public void onCreatureSpawn(CreatureSpawnEvent e) {
        // Only these automatic spawn reasons are throttled; spawns with any other reason, such as
        // spawn eggs, are never cancelled here.
        if (e.getSpawnReason().equals(CreatureSpawnEvent.SpawnReason.NATURAL) ||
                e.getSpawnReason().equals(CreatureSpawnEvent.SpawnReason.SPAWNER) ||
                e.getSpawnReason().equals(CreatureSpawnEvent.SpawnReason.REINFORCEMENTS) ||
                e.getSpawnReason().equals(CreatureSpawnEvent.SpawnReason.VILLAGE_INVASION) ||
                e.getSpawnReason().equals(CreatureSpawnEvent.SpawnReason.SLIME_SPLIT)) {
            if (TPS.getTPS() < 10) {
                e.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void onEntityExplode(EntityExplodeEvent e) {
        // This threshold is higher than the others, so explosions are the first thing disabled as
        // the reading falls.
        if (TPS.getTPS() < 14) { //Hier bitte eure eigene TPS statt 14 eintragen, dementsprechend gibt es dann
            //keine explosionen mehr.
            Bukkit.broadcastMessage(Main.Prefix + "§7Da die Serverleistung unter der Hälfte liegt, wurden Explosionen deaktiviert.");
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onPlayerLogin(PlayerLoginEvent e) {
        // The refused player sees the multi-line text as the kick reason, and the result is
        // reported as KICK_FULL.
        if (TPS.getTPS() < 8) {
            e.disallow(PlayerLoginEvent.Result.KICK_FULL, "§c§lAntiLag \n\n" +
                    "§7Das Netzwerk ist derzeig überlastet.\n" +
                    "§7Versuche es bitte später erneut.\n\n");
        }
    }

}
