/*
 * Reloads the configuration. The file reader reloads first, then Utils.load refreshes the static
 * fields that every command reads. Players need Utils.RLperm and get progress messages. Other
 * senders, such as the console, reload with no permission check.
 */
package de.galnezo.Commands;

import de.galnezo.ClearChat.Clearchat;
import de.galnezo.Utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ccrl implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player player = (Player) sender;
                if (player.hasPermission(Utils.RLperm)) {
                    player.sendMessage(Utils.Prefix + "Reloading...");
                    Bukkit.getConsoleSender().sendMessage(Utils.Prefix + "Reloding...");
                    // The reader is reloaded before Utils.load so that the fields are refreshed
                    // from the file as it is now.
                    Clearchat.fileReader.reload();
                    Utils.load();
                    player.sendMessage(Utils.Prefix + "Config Reloaded");
                    Bukkit.getConsoleSender().sendMessage(Utils.Prefix + "Config Reloaded");
                } else {
                    player.sendMessage(Utils.Prefix + Utils.rechte);
                }
            } else {
            Bukkit.getConsoleSender().sendMessage(Utils.Prefix + "Reloding...");
            Clearchat.fileReader.reload();
            Utils.load();
            Bukkit.getConsoleSender().sendMessage(Utils.Prefix + "Config Reloaded");
        }
        // Returning true stops Bukkit from printing the command's usage text, even after a
        // permission denial.
        return true;
    }
}
