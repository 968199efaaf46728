// Stand-in (with ItemMeta.Spigot).
package org.bukkit.inventory.meta;

public class ItemMeta {

    private String displayName;
    private boolean unbreakable;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    /**
     * Returns this meta itself; Spigot returns a separate ItemMeta.Spigot object.
     */
    public ItemMeta spigot() {
        return this;
    }

    public void setUnbreakable(boolean unbreakable) {
        this.unbreakable = unbreakable;
    }

    @Override
    public String toString() {
        return unbreakable ? " unbreakable" : "";
    }
}
