// Bukkit stand-in.
package org.bukkit;

/**
 * Only six constants, unlike Bukkit's Material with every block and item.
 */
public enum Material {
    STONE, TNT, POTION, EXP_BOTTLE, ENDER_PEARL, EXPLOSIVE_MINECART
}
