/*
 * Drives the plugin end to end through Server: tests feed it text lines, compare what it prints to
 * standard output and inspect the YAML files it writes under a temporary plugins folder. start
 * runs before each test; tests that edit a file call it again, which builds a new server over the
 * same folder so the plugin is enabled anew and reads the edit.
 */
package me.mitanex.hotbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HotBarTest {

    /**
     * The trailing comma lets tests append lines; split drops the empty last piece when none
     * follow.
     */
    private static final String MENU = "join Steve,op Steve,Steve /hotbar configure,";
    private static final String GAME = "join Steve,arena a Steve RED,start a,";

    @Rule
    public final TemporaryFolder plugins = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    @Before
    public void start() throws Exception {
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new Server(plugins.getRoot());
    }

    // What the server prints for these comma-separated lines.
    private String run(String lines) throws Exception {
        // Cleared so only these lines' output is returned, not enable-time messages or earlier
        // runs.
        out.reset();
        for (String line : lines.split(",")) {
            server.run(line);
        }
        return out.toString("UTF-8");
    }

    private String read(String name) throws Exception {
        return new String(Files.readAllBytes(plugins.getRoot().toPath().resolve("HotBar/" + name)));
    }

    private void replace(String name, String text, String by) throws Exception {
        Files.write(plugins.getRoot().toPath().resolve("HotBar/" + name), read(name).replace(text, by).getBytes());
    }

    @Test
    public void enable() throws Exception {
        // start must keep the edited file, since loadDefaultsConfig copies defaults.yml from the
        // jar only when it is absent.
        replace("defaults.yml", "false", "true");
        start();
        assertTrue(read("defaults.yml").contains("true") && read("config.yml").contains("AntiDrop"));
    }

    @Test
    public void join() throws Exception {
        run("join Steve");
        assertTrue(read("data.yml").contains("5627dd98-e6be-3c21-b8a8-e92344183641: {Sword: 0, Pickaxe: 1, Blocks: 8}"));
        replace("data.yml", "Blocks: 8", "Blocks: 5");
        start();
        // A restarted server must keep the stored 5 instead of resetting it to 8.
        run("join Steve");
        assertTrue(read("data.yml").contains("Blocks: 5"));
    }

    @Test
    public void configure() throws Exception {
        assertTrue(run(MENU + "inv Steve").startsWith("Choose Layout:\n  0: WOOD_SWORD x1 \"Sword\" {DAMAGE_ALL=1}\n"
                + "  1: WOOD_PICKAXE x1 \"Pickaxe\"\n  8: WOOL WHITE x64 \"Blocks\"\n"));
    }

    @Test
    public void configureRefusals() throws Exception {
        // Steve is refused while in a game despite op, the console as a non-player; Alex, without
        // op, gets no reply, and inv shows no menu was opened.
        assertEquals("[Steve] \u00A7cNot while in a game.\n[HotBar] This command is meant for players\ninventory:\ncursor: null\ninventory:\n",
                run(GAME + "op Steve,Steve /hotbar configure,console /hotbar configure,join Alex,Alex /hotbar configure,inv Alex"));
    }

    @Test
    public void menuGuard() throws Exception {
        String click = "InventoryClickEvent cancelled\n";
        // Only the last plain click goes through, lifting the sword onto the cursor, so the menu
        // listing then starts at slot 1.
        assertTrue(run(MENU + "click Steve 0 SHIFT_LEFT,click Steve 9,click Steve -999,drag Steve,click Steve 0,inv Steve")
                .startsWith(click + click + click + "InventoryDragEvent cancelled\nChoose Layout:\n  1:"));
    }

    @Test
    public void menuClose() throws Exception {
        replace("defaults.yml", "WOOD_PICKAXE", "WOOD_SWORD");
        start();
        // With both tools now WOOD_SWORD, the clicks move Pickaxe from 1 to 4 and Sword from 0 to
        // 7; Blocks is still on the cursor at close.
        assertTrue(run(MENU + "click Steve 1,click Steve 4,click Steve 0,click Steve 7,click Steve 8,close Steve,inv Steve")
                .startsWith("[Steve] \u00A7aYour hotbar was saved.\ninventory:\ncursor: null"));
        assertTrue(read("data.yml").contains("{Sword: 7, Pickaxe: 4,"));
    }

    @Test
    public void loadDefaults() throws Exception {
        run(MENU + "click Steve 8,click Steve 5,close Steve");
        assertEquals("[Steve] \u00A7aYour hotbar was reset.\n", run("Steve /hotbar load-defaults"));
        assertTrue(read("data.yml").contains("Blocks: 8"));
    }

    @Test
    public void reload() throws Exception {
        run(MENU + "click Steve 8,click Steve 5,close Steve");
        assertEquals("[console] [HotBar] Config Reloaded\n", run("console /hotbar reload"));
        assertTrue(read("data.yml").contains("Blocks: 5"));
        replace("defaults.yml", "false", "true");
        replace("config.yml", "&aHotBar reloaded.", "Done");
        // The reply Done shows the message is reread from config.yml; with every false in
        // defaults.yml made true, this reload resets layouts and leaves Players: false in the
        // file.
        assertEquals("[Steve] Done\n", run("Steve /hotbar reload"));
        assertTrue(read("data.yml").contains("Blocks: 8") && read("defaults.yml").contains("Players: false"));
    }

    @Test
    public void wrongUse() throws Exception {
        String usage = "[Steve] /hotbar <configure|load-defaults|reload>\n";
        assertEquals(usage + usage + usage, run("join Steve,Steve /hotbar,Steve /hotbar reload now,Steve /hotbar fly"));
    }

    @Test
    public void roundStart() throws Exception {
        assertTrue(run(GAME + "inv Steve").endsWith("{DAMAGE_ALL=1} unbreakable\n  1: WOOD_PICKAXE x1 unbreakable\n  8: WOOL RED x64\n"));
    }

    @Test
    public void respawn() throws Exception {
        assertTrue(run("join Steve,arena a Steve BLUE,respawn Steve,inv Steve").endsWith("8: WOOL BLUE x64\n"));
    }

    @Test
    public void antiDrop() throws Exception {
        // Only the first drop is cancelled: wool may be dropped, and Alex, in no arena, may drop a
        // sword he picked up.
        assertEquals("PlayerDropItemEvent cancelled\n", run(GAME + "drop Steve 0,drop Steve 8,join Alex,pickup Alex WOOD_SWORD 1,drop Alex 0"));
    }

    @Test
    public void woolRefill() throws Exception {
        replace("defaults.yml", "64", "1");
        start();
        // With 64 replaced by 1 in defaults.yml, placing while RED's bed stands still leaves 64;
        // after the bed is destroyed a placement takes one.
        assertTrue(run(GAME + "place Steve 8,inv Steve").endsWith("8: WOOL RED x64\n"));
        assertTrue(run("bed a RED,place Steve 8,inv Steve").endsWith("8: WOOL RED x63\n"));
    }

    @Test
    public void woolPickup() throws Exception {
        // Only the first pickup is cancelled; the others follow dropping the wool and destroying
        // RED's bed.
        assertEquals("PlayerPickupItemEvent cancelled\n", run(GAME + "pickup Steve WOOL 1,drop Steve 8,pickup Steve WOOL 1,bed a RED,pickup Steve WOOL 1"));
    }
}
