// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event {

    public enum SpawnReason {
        NATURAL, SPAWNER, SPAWNER_EGG, BREEDING, REINFORCEMENTS, VILLAGE_INVASION, SLIME_SPLIT, CUSTOM
    }

    private final SpawnReason reason;

    /**
     * Takes only the reason; Bukkit's constructor also takes the spawned entity.
     */
    public CreatureSpawnEvent(SpawnReason reason) {
        this.reason = reason;
    }

    public SpawnReason getSpawnReason() {
        return reason;
    }
}
