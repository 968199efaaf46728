// Stand-in; the ordinal is the wool's data value.
package org.bukkit;

public enum DyeColor {
    WHITE, RED, BLUE, GREEN, YELLOW
}
