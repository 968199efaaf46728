/*
 * Keeps each player's hotbar layout in the data config and hands out the kit items when a Bedwars
 * round starts or a player respawns. A layout maps item keys from the defaults config to hotbar
 * slots. loadDefaults builds or overwrites a layout from each item's default Slot, and joining
 * builds one only for players who have none. resetAll overwrites every stored layout once when the
 * defaults config asks for it.
 */
package me.mitanex.hotbar.events;

import de.marcely.bedwars.api.BedwarsAPI;
import de.marcely.bedwars.api.event.arena.RoundStartEvent;
import de.marcely.bedwars.api.event.player.PlayerIngameRespawnEvent;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.mitanex.hotbar.Main;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Wool;
import org.bukkit.scheduler.BukkitScheduler;

public class GiveItems implements Listener {

    @EventHandler
    public void onStart(final RoundStartEvent e) {

        final Main plugin = Main.getInstance();
        BukkitScheduler scheduler = plugin.getServer().getScheduler();

        // Waits 5 ticks after the round start event, then gives items to every player in the
        // arena.
        scheduler.runTaskLater(plugin, () -> e.getArena().getPlayers().forEach(this::giveItems), 5);
    }

    @EventHandler
    public void onRespawn(final PlayerIngameRespawnEvent e) {
        giveItems(e.getPlayer());
    }

    @EventHandler
    public void onJoin(final PlayerJoinEvent e) {
        // Passing false keeps any existing layout, so only players without one get the defaults.
        loadDefaults(e.getPlayer().getUniqueId().toString(), false);
    }

    public void loadDefaults(String UUID, boolean reset) {

        final Main plugin =Main.getInstance();
        final ConfigurationSection playerLayout = plugin.getDataConfig().getConfigurationSection(UUID);

        if (reset || playerLayout == null) {
            //Set Default based on the defaults config
            plugin.getDataConfig().set(UUID, null);

            final ConfigurationSection defaults = plugin.getDefaultsConfig().getConfigurationSection("Items");

            defaults.getKeys(false).forEach(key -> {
                // Each key under Items gets its default Slot. For example, Items.Sword.Slot set to
                // 0 stores Sword: 0 under the player's UUID.
                int slot = plugin.getDefaultsConfig().getInt("Items." + key + ".Slot");
                plugin.getDataConfig().set(UUID + "." + key,  slot);
            });

            try {
                plugin.getDataConfig().save(new File(plugin.getDataFolder(), "data.yml"));
            } catch (IOException e) {
                e.printStackTrace();
            }

            plugin.reloadData();
        }
    }

    //Resets all players to default if Reset-All-Players is set
    public void resetAll() {
        final Main plugin = Main.getInstance();

        if (plugin.getDefaultsConfig().getBoolean("Reset-All-Players")) {
            // Each top-level key of the data config is a player UUID, so each stored layout is
            // reset.
            plugin.getDataConfig().getKeys(false).forEach(key -> {
                loadDefaults(key, true);
            });
        }

        // The flag is cleared and saved on every call, so a requested reset happens on a single
        // reload and not again.
        plugin.getDefaultsConfig().set("Reset-All-Players", false);
        plugin.saveDefaults();
        plugin.loadDefaultsConfig();
    }

    private void giveItems(final Player p) {

        final Main plugin = Main.getInstance();

        //get player layout in data.yml
        final ConfigurationSection playerLayout = plugin.getDataConfig().getConfigurationSection(p.getUniqueId().toString());

        // Requires the player to have a stored layout and to be on a team in an arena.
        playerLayout.getKeys(false).forEach(key -> {
            Material material = Material.valueOf(plugin.getDefaultsConfig().getString("Items." + key + ".Material").toUpperCase());
            int amount = plugin.getDefaultsConfig().getInt("Items." + key + ".Amount");
            int slot = plugin.getDataConfig().getInt(p.getUniqueId().toString() + "." + key);
            List<String> enchantments = plugin.getDefaultsConfig().getStringList("Items." + key + ".Enchantments");
            DyeColor color = BedwarsAPI.getGameAPI().getArenaByPlayer(p).getPlayerTeam(p).getDyeColor();
            ItemStack item;


            // Wool takes the team's dye color; any other item is made unbreakable before its
            // amount is set.
            if (material == Material.WOOL) {
                final Wool wool = new Wool(color);
                item = wool.toItemStack(amount);
            } else {
                item = new ItemStack(material);

                ItemMeta im = item.getItemMeta();
                im.spigot().setUnbreakable(true);
                item.setItemMeta(im);

                item.setAmount(amount);
            }


            if (enchantments != null) {
                enchantments.forEach(element -> {
                    String[] tokens = element.split(":");
                    Enchantment enchant = Enchantment.getByName(tokens[0].toUpperCase());
                    if (enchant != null) item.addUnsafeEnchantment(enchant, Integer.parseInt(tokens[1]));
                });
            }

            // The slot is an index into the player's inventory, where 0 to 8 are the hotbar. Any
            // item already in that slot is replaced.
            p.getInventory().setItem(slot, item);

        });
    }
}
