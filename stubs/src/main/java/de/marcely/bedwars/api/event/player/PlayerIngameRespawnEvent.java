// Stand-in.
package de.marcely.bedwars.api.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class PlayerIngameRespawnEvent extends PlayerEvent {

    public PlayerIngameRespawnEvent(Player player) {
        super(player);
    }
}
