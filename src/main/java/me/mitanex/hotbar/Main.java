/*
 * Plugin entry point: enabling makes sure config.yml and defaults.yml exist in the data folder,
 * loads defaults.yml and data.yml into YAML objects that other classes reach through getInstance,
 * then attaches the hotbar command executor and four listeners. Those two objects are shared
 * state: the load methods replace them outright, and saveDefaults writes the defaults object back
 * to disk.
 */
package me.mitanex.hotbar;

import java.io.File;
import java.io.IOException;

import me.mitanex.hotbar.Commands.Commands;
import me.mitanex.hotbar.events.AntiDrop;
import me.mitanex.hotbar.events.ChooseLayout;
import me.mitanex.hotbar.events.GiveItems;
import me.mitanex.hotbar.events.TakeWool;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static Main instance;

    private YamlConfiguration dataConfig;
    private YamlConfiguration defaultsConfig;

    public static Main getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        // Set first, so getInstance already returns this plugin for everything enabled below.
        instance = this;
        saveDefaultConfig();
        loadDefaultsConfig();
        reloadData();
        getCommand("hotbar").setExecutor(new Commands());

        final PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new AntiDrop(), this);
        pm.registerEvents(new ChooseLayout(), this);
        pm.registerEvents(new GiveItems(), this);
        pm.registerEvents(new TakeWool(), this);
    }

    public YamlConfiguration getDataConfig() {
        return dataConfig;
    }

    public void reloadData() {
        // Swaps in a fresh object read from disk, so unsaved edits to the old one are lost.
        dataConfig = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "data.yml"));
    }

    public YamlConfiguration getDefaultsConfig() {
        return defaultsConfig;
    }

    // Copied from the jar the first time.
    public void loadDefaultsConfig() {
        final File file = new File(getDataFolder(), "defaults.yml");
        if (!file.exists()) {
            saveResource("defaults.yml", false);
        }
        defaultsConfig = YamlConfiguration.loadConfiguration(file);
    }

    public void saveDefaults() {
        try {
            defaultsConfig.save(new File(getDataFolder(), "defaults.yml"));
        } catch (IOException e) {
            // A failed write is only printed, not rethrown, so callers carry on unaware.
            e.printStackTrace();
        }
    }
}
