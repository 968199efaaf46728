// Stand-in.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long tick;

    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        // Scheduling one Runnable twice keeps only the later entry, whereas Bukkit would run both.
        tasks.put(task, tick + delay);
    }

    // Lets ticks go by until no task is pending.
    public void runPending() {
        while (!tasks.isEmpty()) {
            tick++;
            for (Runnable task : new ArrayList<>(tasks.keySet())) {
                if (tasks.get(task) <= tick && tasks.remove(task) != null) task.run();
            }
        }
    }
}
