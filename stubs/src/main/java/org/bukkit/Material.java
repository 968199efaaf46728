// Stand-in.
package org.bukkit;

public enum Material {
    AIR, WOOL, WOOD_SWORD, WOOD_PICKAXE
}
