// Stand-in.
package de.marcely.bedwars.api.arena;

import org.bukkit.DyeColor;

public enum Team {
    RED, BLUE;

    public DyeColor getDyeColor() {
        return DyeColor.valueOf(name());
    }
}
