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

    public Arena getArenaByName(String name) {
        return arenas.computeIfAbsent(name, n -> new Arena());
    }

    public Arena getArenaByPlayer(Player player) {
        for (Arena arena : arenas.values()) {
            if (arena.getPlayers().contains(player)) return arena;
        }
        return null;
    }
}
