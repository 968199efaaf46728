/*
 * Handles the three one-argument subcommands configure, load-defaults and reload. They open the
 * layout menu, restore a player's default hotbar layout, or reload the configuration files. A
 * player sender must hold the matching permission and must not be in a Bedwars arena. The console
 * may only use reload. Any other argument count or word returns false.
 */
package me.mitanex.hotbar.Commands;

import de.marcely.bedwars.api.BedwarsAPI;

import me.mitanex.hotbar.Main;
import me.mitanex.hotbar.events.ChooseLayout;
import me.mitanex.hotbar.events.GiveItems;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Bukkit command executor. A true return means the input was recognised, even when a permission
 * check fails and nothing is sent.
 */
public class Commands implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

        final Main plugin = Main.getInstance();

        // Subcommand names match case-insensitively, so "Configure" and "CONFIGURE" both reach
        // this branch.
        if (args.length == 1 && args[0].equalsIgnoreCase("configure")) {
            if (!(sender instanceof Player)) {
                plugin.getLogger().info("[HotBar] This command is meant for players");
                return true;
            } else {
                if (sender.hasPermission("hotbar.configure")) {
                    // A null arena means the player is not in a Bedwars game, so the menu may
                    // open; otherwise the configured refusal message is sent.
                    if (BedwarsAPI.getGameAPI().getArenaByPlayer((Player) sender) == null) {
                        // Each call builds a new menu holding its own inventory, which is filled
                        // from the player's saved layout.
                        ChooseLayout cl = new ChooseLayout();
                        cl.openInventory((Player) sender);
                    } else {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Attempt-Change-In-Game")));
                    }
                }

                return true;
            }
        } else if (args.length == 1 && args[0].equalsIgnoreCase("load-defaults")) {
            if (!(sender instanceof Player)) {
                plugin.getLogger().info("[HotBar] This command is meant for players");
                return true;
            } else {
                if (sender.hasPermission("hotbar.configure")) {
                    if (BedwarsAPI.getGameAPI().getArenaByPlayer((Player) sender) == null) {
                        GiveItems giveItems = new GiveItems();
                        // Passing true forces an overwrite, so the stored slots are replaced by
                        // the Slot values from the defaults config even when a layout already
                        // exists.
                        giveItems.loadDefaults(((Player) sender).getUniqueId().toString(), true);
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Defaults-Loaded")));
                    } else {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Attempt-Change-In-Game")));
                    }
                }

                return true;
            }
        } else if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
            if (!(sender instanceof Player)) {
                // A console reload skips the permission and arena checks.
                final GiveItems giveItems = new GiveItems();
                // Order matters here: resetAll reads the Reset-All-Players flag from the defaults
                // config, so it runs only after that file is reloaded.
                plugin.reloadConfig();
                plugin.loadDefaultsConfig();
                giveItems.resetAll();
                sender.sendMessage("[HotBar] Config Reloaded");
                return true;
            } else {
                // Reload uses its own permission, separate from hotbar.configure.
                if (sender.hasPermission("hotbar.reload")) {
                    if (BedwarsAPI.getGameAPI().getArenaByPlayer((Player) sender) == null) {
                        final GiveItems giveItems = new GiveItems();
                        plugin.reloadConfig();
                        plugin.loadDefaultsConfig();
                        giveItems.resetAll();
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Plugin-Reloaded")));
                    } else {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Attempt-Change-In-Game")));
                    }
                }
                return true;
            }
        }
        // Returning false makes Bukkit print the command's usage text.
        return false;
    }
}
