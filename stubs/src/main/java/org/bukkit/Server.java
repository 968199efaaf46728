// Stand-in server: loads the plug-in from plugin.yml, then does one input line at a time.
package org.bukkit;

import de.marcely.bedwars.api.GameAPI;
import de.marcely.bedwars.api.arena.Team;
import de.marcely.bedwars.api.event.arena.RoundStartEvent;
import de.marcely.bedwars.api.event.player.PlayerIngameRespawnEvent;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private static final String USAGE = "Lines: join|op|drag|close|respawn|inv P; P|console /hotbar ARGS; click|drop|place P SLOT [TYPE];"
            + " arena A P TEAM; bed A TEAM; start A; pickup P MATERIAL AMOUNT";

    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final GameAPI bedwars = new GameAPI();
    private final CommandSender console = message -> System.out.println("[console] " + message);

    // Loads the plug-in, with plugins/<name> as its data folder.
    public Server(File pluginsFolder) throws ReflectiveOperationException {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((label, command) -> commands.put(label, new Command(command.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) yml.get("name")));
        plugin.onEnable();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(new Server(new File("plugins"))::run);
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public void run(String line) {
        String[] a = line.trim().split(" +");
        try {
            Player p = a[0].equals("join") ? new Player(a[1]) : players.get(a[a[0].equals("arena") ? 2 : 1]);
            Inventory window = p == null ? null : p.getOpenInventory();
            int slot = a[0].matches("click|drop|place") ? Integer.parseInt(a[2]) : 0;
            ItemStack item = a[0].equals("pickup") ? new ItemStack(Material.valueOf(a[2]), Integer.parseInt(a[3]), (short) 0)
                    : a[0].matches("drop|place") ? p.getInventory().getItem(slot) : null;
            switch (a[0]) {
                case "join":
                    players.put(a[1], p);
                    call(new PlayerJoinEvent(p));
                    break;
                case "op":
                    p.setOp(true);
                    break;
                case "click":
                    // Raw slots past the window are in the player's inventory.
                    Inventory clicked = slot < 0 ? null : slot < window.getSize() ? window : p.getInventory();
                    slot = slot < window.getSize() ? slot : slot - window.getSize();
                    if (call(new InventoryClickEvent(window, p, clicked, slot, a.length > 3 ? a[3] : "LEFT")) && clicked != null) {
                        // Any allowed click, shift or not, swaps slot and cursor; Bukkit's
                        // shift-click moves the stack to the other inventory instead.
                        ItemStack taken = clicked.getItem(slot);
                        clicked.setItem(slot, p.getItemOnCursor());
                        p.setItemOnCursor(taken);
                    }
                    break;
                case "drag":
                    call(new InventoryDragEvent(window, p));
                    break;
                case "close":
                    call(new InventoryCloseEvent(window, p));
                    p.openInventory(p.getInventory());
                    break;
                case "arena":
                    bedwars.getArenaByName(a[1]).addPlayer(Objects.requireNonNull(p), Team.valueOf(a[3]));
                    break;
                case "bed":
                    bedwars.getArenaByName(a[1]).destroyBed(Team.valueOf(a[2]));
                    break;
                case "start":
                    call(new RoundStartEvent(bedwars.getArenaByName(a[1])));
                    break;
                case "respawn":
                    call(new PlayerIngameRespawnEvent(p));
                    break;
                case "drop":
                    if (call(new PlayerDropItemEvent(p, () -> item))) p.getInventory().setItem(slot, null);
                    break;
                case "place":
                    p.getInventory().setHeldItemSlot(slot);
                    if (call(new BlockPlaceEvent(p, item))) item.setAmount(item.getAmount() - 1);
                    if (item.getAmount() == 0) p.getInventory().setItem(slot, null);
                    break;
                case "pickup":
                    if (call(new PlayerPickupItemEvent(p, () -> item))) p.getInventory().addItem(item);
                    break;
                case "inv":
                    System.out.print(text(window) + "cursor: " + p.getItemOnCursor() + "\n" + text(p.getInventory()));
                    break;
                default:
                    CommandSender sender = a[0].equals("console") ? console : Objects.requireNonNull(players.get(a[0]));
                    commands.get(a[1].substring(1)).execute(sender, a[1].substring(1), Arrays.copyOfRange(a, 2, a.length));
            }
            scheduler.runPending();
        } catch (RuntimeException e) {
            System.out.println(e instanceof IllegalStateException ? e : USAGE);
        }
    }

    private boolean call(Event event) {
        pluginManager.callEvent(event);
        if (event.isCancelled()) System.out.println(event.getClass().getSimpleName() + " cancelled");
        return !event.isCancelled();
    }

    private static String text(Inventory inventory) {
        String text = inventory.getTitle() + ":\n";
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            text += inventory.getItem(slot) == null ? "" : "  " + slot + ": " + inventory.getItem(slot) + "\n";
        }
        return text;
    }
}
