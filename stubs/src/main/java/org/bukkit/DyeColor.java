// Stand-in; the ordinal is the wool's data.
package org.bukkit;

public enum DyeColor {
    WHITE, RED, BLUE
}
