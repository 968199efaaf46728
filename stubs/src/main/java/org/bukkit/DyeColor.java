// Stand-in: the colours of the teams and white; the ordinal is the wool's data value.
package org.bukkit;

public enum DyeColor {
    WHITE, RED, BLUE, GREEN, YELLOW
}
