// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

/**
 * Carries no entity, location or block list, unlike Bukkit's.
 */
public class EntityExplodeEvent extends Event {
}
