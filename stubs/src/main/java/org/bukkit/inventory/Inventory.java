// Stand-in: null where a slot is empty.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;

public class Inventory implements Iterable<ItemStack> {

    private final ItemStack[] items;
    private final String title;
    private int heldItemSlot;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    public void addItem(ItemStack item) {
        // Unlike Bukkit, nothing merges into similar stacks, and a full inventory throws instead
        // of returning leftovers.
        setItem(first(null), item);
    }

    // For null, the first empty slot.
    public int first(ItemStack item) {
        return Arrays.asList(items).indexOf(item);
    }

    public boolean contains(Material material) {
        return Arrays.stream(items).anyMatch(item -> item != null && item.getType() == material);
    }

    public int getHeldItemSlot() {
        return heldItemSlot;
    }

    public void setHeldItemSlot(int slot) {
        heldItemSlot = slot;
    }

    @Override
    public Iterator<ItemStack> iterator() {
        return Arrays.asList(items).iterator();
    }
}
