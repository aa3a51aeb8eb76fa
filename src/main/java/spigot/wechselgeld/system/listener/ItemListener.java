/*
 * Blocks use of potions, experience bottles, ender pearls, TNT and TNT minecarts while the TPS
 * reading is below 10. It cancels the interaction and tells the player why. The reading comes from
 * the TPS task that Main schedules every tick, and this listener only reads it.
 */
package spigot.wechselgeld.system.listener;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

import spigot.wechselgeld.system.main.Main;
import spigot.wechselgeld.system.methoden.TPS;

public class ItemListener implements Listener {
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		
		// Checked once per interaction; at a reading of 10.0 or above every item passes through
		// untouched.
		if(TPS.getTPS() < 10.0D) {
			try {
			Player p = e.getPlayer();
			
			// Each matching check cancels the interaction and returns at once, so a player gets at
			// most one message per interaction.
			if(e.getItem().getType() == Material.POTION) {
				e.setCancelled(true);
				p.sendMessage(Main.Prefix + "§cMit diesem Item darfst du derzeitig nicht interagieren.");
				return;
			} 
			
			if(e.getItem().getType() == Material.EXP_BOTTLE) {
				e.setCancelled(true);
				p.sendMessage(Main.Prefix + "§cMit diesem Item darfst du derzeitig nicht interagieren.");
				return;
			}
			
			if(e.getItem().getType() == Material.ENDER_PEARL) {
				e.setCancelled(true);
				p.sendMessage(Main.Prefix + "§cMit diesem Item darfst du derzeitig nicht interagieren.");
				return;
			}
			
			if(e.getItem().getType() == Material.TNT) {
				e.setCancelled(true);
				p.sendMessage(Main.Prefix + "§cMit diesem Item darfst du derzeitig nicht interagieren.");
				return;
			}

			if(e.getItem().getType() == Material.EXPLOSIVE_MINECART) {
				e.setCancelled(true);
				p.sendMessage(Main.Prefix + "§cMit diesem Item darfst du derzeitig nicht interagieren.");
				return;
			}

			if(e.getItem().getType() == Material.EXPLOSIVE_MINECART) {
				e.setCancelled(true);
				p.sendMessage(Main.Prefix + "§cMit diesem Item darfst du derzeitig nicht interagieren.");
				return;
			} 
			
			} catch (Exception e1) {
				// Interactions without an item in hand are ignored
			}
		}
		
	}
	
}
