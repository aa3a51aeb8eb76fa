// Bukkit and Minecraft server stand-in: main runs the plug-in and the console (see README).
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;
import java.util.function.LongConsumer;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    private static final List<Object[]> handlers = new ArrayList<>();
    private static final List<LongConsumer> tasks = new ArrayList<>();

    /**
     * Only prints and returns 1, while Bukkit sends to online players and returns how many got it.
     */
    public static int broadcastMessage(String message) {
        System.out.println(message);
        return 1;
    }

    public static PluginManager getPluginManager() {
        // The plugin argument is ignored; Bukkit throws for a plugin that is not enabled.
        return (listener, plugin) -> {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    handlers.add(new Object[] {listener, method});
                }
            }
        };
    }

    public static BukkitScheduler getScheduler() {
        return (plugin, task, delay, period) -> {
            tasks.add(tick -> {
                if (tick >= delay && (tick - delay) % period == 0) {
                    task.run();
                }
            });
            return tasks.size();
        };
    }

    /**
     * Bukkit has no main; this one reads plugin.yml as Java properties, not YAML.
     */
    public static void main(String[] args) throws Exception {
        Properties yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        Plugin plugin = (Plugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Player player = message -> System.out.println("player: " + message);
        Scanner console = new Scanner(System.in);
        long tick = 0;
        for (String line; console.hasNextLine() && !(line = console.nextLine()).equals("stop");) {
            String[] words = line.split(" ");
            if (words[0].equals("tick")) {
                for (int i = Integer.parseInt(words[1]); i > 0; i--, tick++) {
                    for (LongConsumer task : tasks) {
                        task.accept(tick);
                    }
                    Thread.sleep(words.length > 2 ? Long.parseLong(words[2]) : 50);
                }
                continue;
            }
            Event event = line.equals("drop") ? new PlayerDropItemEvent(player)
                    : words[0].equals("interact") ? new PlayerInteractEvent(player, words.length > 1 ? new ItemStack(Material.valueOf(words[1])) : null)
                    : words[0].equals("spawn") ? new CreatureSpawnEvent(CreatureSpawnEvent.SpawnReason.valueOf(words[1]))
                    : line.equals("explode") ? new EntityExplodeEvent()
                    : line.equals("login") ? new PlayerLoginEvent() : null;
            if (event == null) {
                System.out.println("unknown command: " + line);
                continue;
            }
            // Runs handlers in registration order regardless of cancellation, while Bukkit orders
            // them by priority and can skip cancelled events.
            for (Object[] handler : handlers) {
                Method method = (Method) handler[1];
                if (method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(handler[0], event);
                }
            }
            System.out.println(line + ": " + (event instanceof PlayerLoginEvent
                    ? ((PlayerLoginEvent) event).getResult() + " " + ((PlayerLoginEvent) event).getKickMessage()
                    : event.isCancelled() ? "cancelled" : "went through"));
        }
        plugin.onDisable();
        handlers.clear();
        tasks.clear();
    }
}
