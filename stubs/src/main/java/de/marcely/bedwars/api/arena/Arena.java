// Stand-in.
package de.marcely.bedwars.api.arena;

import java.util.*;

import org.bukkit.entity.Player;

public class Arena {

    private final Map<Player, Team> players = new LinkedHashMap<>();
    private final Set<Team> destroyedBeds = EnumSet.noneOf(Team.class);

    public Collection<Player> getPlayers() {
        return players.keySet();
    }

    public Team getPlayerTeam(Player player) {
        return players.get(player);
    }

    public boolean isBedDestroyed(Team team) {
        return destroyedBeds.contains(team);
    }

    public void addPlayer(Player player, Team team) {
        players.put(player, team);
    }

    public void destroyBed(Team team) {
        destroyedBeds.add(team);
    }
}
