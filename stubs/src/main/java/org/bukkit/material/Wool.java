// Stand-in.
package org.bukkit.material;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public class Wool {

    private final DyeColor color;

    public Wool() {
        this(DyeColor.WHITE);
    }

    public Wool(DyeColor color) {
        this.color = color;
    }

    public ItemStack toItemStack(int amount) {
        // Data is this stub DyeColor's ordinal, so RED gives 1, not Bukkit's 14.
        return new ItemStack(Material.WOOL, amount, (short) color.ordinal());
    }
}
