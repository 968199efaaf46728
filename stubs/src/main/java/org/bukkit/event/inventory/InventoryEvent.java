// Stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.inventory.Inventory;

public abstract class InventoryEvent extends PlayerEvent {

    private final Inventory inventory;

    public InventoryEvent(Inventory inventory, Player player) {
        super(player);
        this.inventory = inventory;
    }

    public Inventory getInventory() {
        return inventory;
    }
}
