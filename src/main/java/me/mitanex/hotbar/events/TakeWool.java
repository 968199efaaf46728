/*
 * Gives players unlimited wool while their team's bed stands. Each wool placement is followed by a
 * refill of that slot to 64, and wool pickups are blocked while the player already carries wool.
 * Once the bed is destroyed, both handlers leave wool alone.
 */
package me.mitanex.hotbar.events;

import de.marcely.bedwars.api.BedwarsAPI;
import de.marcely.bedwars.api.arena.Arena;
import de.marcely.bedwars.api.arena.Team;

import me.mitanex.hotbar.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.scheduler.BukkitScheduler;

public class TakeWool implements Listener {

    @EventHandler
    public void onPlace(BlockPlaceEvent e){

        final Main plugin = Main.getInstance();
        final Player p = e.getPlayer();
        final Arena arena = BedwarsAPI.getGameAPI().getArenaByPlayer(p);

        if (arena != null && e.getItemInHand().getType() == Material.WOOL){
            Team team = arena.getPlayerTeam(p);
            if (!arena.isBedDestroyed(team)) {
                BukkitScheduler scheduler = plugin.getServer().getScheduler();
                // The slot is read now, so the refill goes to the slot used for placing even if
                // the player switches slots during the delay.
                int slot = p.getInventory().getHeldItemSlot();
                // Two ticks after the placement the wool's slot is refilled to 64.
                scheduler.runTaskLater(plugin, () -> {
                    e.getItemInHand().setAmount(64);
                    p.getInventory().setItem(slot, e.getItemInHand());
                }, 2);
            }
        }
    }

    @EventHandler
    public void onPickup(PlayerPickupItemEvent e){
        final Player p = e.getPlayer();
        final Arena arena = BedwarsAPI.getGameAPI().getArenaByPlayer(p);

        if (arena != null){
            Team team = arena.getPlayerTeam(p);
            // Pickup is cancelled only when the player already holds some wool, so a player with
            // none can still pick it up.
            if (e.getItem().getItemStack().getType() == Material.WOOL && e.getPlayer().getInventory().contains(Material.WOOL) && !arena.isBedDestroyed(team)){
                e.setCancelled(true);
            }
        }
    }
}
