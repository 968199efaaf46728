// Stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends InventoryEvent {

    private final Inventory clickedInventory;
    private final int slot;
    private final String click;

    public InventoryClickEvent(Inventory inventory, Player player, Inventory clickedInventory, int slot, String click) {
        super(inventory, player);
        this.clickedInventory = clickedInventory;
        this.slot = slot;
        this.click = click;
    }

    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    public Player getWhoClicked() {
        return getPlayer();
    }

    public int getSlot() {
        return slot;
    }

    public boolean isLeftClick() {
        // Only names ending in LEFT count; Bukkit's ClickType also counts DOUBLE_CLICK and
        // CREATIVE.
        return click.endsWith("LEFT");
    }

    public boolean isShiftClick() {
        return click.startsWith("SHIFT");
    }
}
