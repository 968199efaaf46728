/*
 * Shows a nine-slot "Choose Layout" menu with a player's kit items at their saved slots, which the
 * player rearranges with left-clicks. Items come from the defaults config and their positions from
 * the data config. Each item carries its config key as its display name. On close, each item's
 * slot is written back under that key, saved to data.yml, and the data is reloaded. The click,
 * drag and close handlers recognise the menu only by its title.
 */
package me.mitanex.hotbar.events;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.mitanex.hotbar.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Wool;

public class ChooseLayout implements Listener {

    /**
     * Each instance has its own inventory, with slots 0 to 8.
     */
    private final Inventory inv = Bukkit.createInventory(null, 9, "Choose Layout");

    public void initializeItems(final Player p) {

        final Main plugin = Main.getInstance();

        // Expects the player to already have a layout section, as loadDefaults creates on join.
        final ConfigurationSection sect = plugin.getDataConfig().getConfigurationSection(p.getUniqueId().toString());

        sect.getKeys(false).forEach(key -> {
            // Material, amount and enchantments come from the defaults entry with the same key;
            // only the slot is stored per player.
            Material material = Material.valueOf(plugin.getDefaultsConfig().getString("Items." + key + ".Material").toUpperCase());
            int amount = plugin.getDefaultsConfig().getInt("Items." + key + ".Amount");
            int slot = plugin.getDataConfig().getInt(p.getUniqueId().toString() + "." + key);
            List<String> enchantments = plugin.getDefaultsConfig().getStringList("Items." + key + ".Enchantments");
            ItemStack item;

            // Wool here is built without a color argument, unlike the team-colored wool handed out
            // in game.
            if(material == Material.WOOL) {
                Wool wool = new Wool();
                item = wool.toItemStack(amount);
            } else {
                item = new ItemStack(material);
                item.setAmount(amount);
            }

            ItemMeta im = item.getItemMeta();
            // The display name is the config key, which onInventoryClose reads back to know which
            // entry each item belongs to.
            im.setDisplayName(key);
            item.setItemMeta(im);

            if (enchantments != null) {
                enchantments.forEach(element -> {
                    // Entries have the form name:level. For example, "DAMAGE_ALL:2" adds that
                    // enchantment at level 2, and unknown names are skipped.
                    String[] tokens = element.split(":");
                    Enchantment enchant = Enchantment.getByName(tokens[0].toUpperCase());
                    if (enchant != null) item.addUnsafeEnchantment(enchant, Integer.parseInt(tokens[1]));
                });
            }

            // Slots above 8 do not exist in this nine-slot menu, so those items are not shown.
            if (slot <= 8) {
                createGuiItem(item, slot);
            }
        });

    }

    protected void createGuiItem(final ItemStack item, int slot) {
        inv.setItem(slot, item);
    }

    /**
     * The inventory is opened first and filled afterwards; the open view shows this same
     * inventory, so the items still appear.
     */
    public void openInventory(final Player p) {
        p.openInventory(inv);
        initializeItems(p);
    }

    //Stop Players from stealing items :()
    @EventHandler
    public void onInventoryClick(final InventoryClickEvent e) {
        if (e.getInventory().getTitle().equals("Choose Layout")) {
            // Only plain left-clicks in the menu are allowed, which lets items be rearranged; other
            // clicks, and clicks in the player's inventory or outside the window, are cancelled.
            if (e.getClickedInventory() == e.getWhoClicked().getInventory() || !e.isLeftClick() || e.isShiftClick() || e.getSlot() < 0) {
                e.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void onInventoryClose(final InventoryCloseEvent e) {
        final Main plugin = Main.getInstance();

        if (e.getInventory().getTitle().equals("Choose Layout")) {

            //clears the item on cursor :)
            if (e.getPlayer().getItemOnCursor() != null) {
                e.getPlayer().setItemOnCursor(new ItemStack(Material.AIR));
            }

            final Player p = (Player) e.getPlayer();

            // Empty slots are null and are skipped. first() gives the lowest slot holding an equal
            // stack, which is the item's own slot because every item has a distinct display name.
            // Keys whose item is not in the menu keep their stored value.
            e.getInventory().forEach(itemStack -> {
                if (itemStack != null) {
                    final String key = itemStack.getItemMeta().getDisplayName();
                    plugin.getDataConfig().set(p.getUniqueId().toString() + "." + key, e.getInventory().first(itemStack));
                }
            });

            try {
                plugin.getDataConfig().save(new File(plugin.getDataFolder(), "data.yml"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Layout-Saved")));
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // Reloading after the save keeps the in-memory data in step with the file.
            plugin.reloadData();
        }
    }

    //Stop Players from stealing items :()
    @EventHandler
    public void onInventoryDrag(final InventoryDragEvent e) {
        if (e.getInventory().getTitle().equals("Choose Layout")) {
            // Any drag over the menu is cancelled, so single left-clicks are the only way to move
            // items.
            e.setCancelled(true);
        }
    }
}
