/*
 * Stops players in a Bedwars arena from dropping items whose material name is in the AntiDrop
 * config list. Drops outside arenas are left alone.
 */
package me.mitanex.hotbar.events;

import de.marcely.bedwars.api.BedwarsAPI;

import me.mitanex.hotbar.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class AntiDrop implements Listener {

    @EventHandler
    public void onDrop(PlayerDropItemEvent e) {

        final Main plugin = Main.getInstance();

        if (BedwarsAPI.getGameAPI().getArenaByPlayer(e.getPlayer()) != null)  {
            // The names must match the enum name exactly, for example "WOOL" and not "wool".
            if (plugin.getConfig().getStringList("AntiDrop").contains(e.getItemDrop().getItemStack().getType().name())) {
                e.setCancelled(true);
            }
        }

    }
}
