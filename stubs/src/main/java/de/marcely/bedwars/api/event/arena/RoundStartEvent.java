// Stand-in.
package de.marcely.bedwars.api.event.arena;

import de.marcely.bedwars.api.arena.Arena;

import org.bukkit.event.Event;

public class RoundStartEvent extends Event {

    private final Arena arena;

    public RoundStartEvent(Arena arena) {
        this.arena = arena;
    }

    public Arena getArena() {
        return arena;
    }
}
