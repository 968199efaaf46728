// Stand-in.
package org.bukkit.enchantments;

public enum Enchantment {
    DAMAGE_ALL;

    public static Enchantment getByName(String name) {
        try {
            // A null name throws here; Bukkit returns null.
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
