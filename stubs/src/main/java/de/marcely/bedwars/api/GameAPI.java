// Stand-in.
package de.marcely.bedwars.api;

import de.marcely.bedwars.api.arena.Arena;

import java.util.*;

import org.bukkit.entity.Player;

public class GameAPI {

    private final Map<String, Arena> arenas = new LinkedHashMap<>();

    public GameAPI() {
        BedwarsAPI.gameAPI = this;
    }

    /**
     * Unknown names create and keep a new arena here; MBedwars returns null.
     */
    public Arena getArenaByName(String name) {
        return arenas.computeIfAbsent(name, n -> new Arena());
    }

    public Arena getArenaByPlayer(Player player) {
        return arenas.values().stream().filter(arena -> arena.getPlayers().contains(player)).findFirst().orElse(null);
    }
}
