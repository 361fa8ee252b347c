/*
 * Reloads the configuration by re-reading the file through the shared FileReader and then
 * refreshing every cached string via Utils.load. Players need the RLperm permission, while
 * non-player senders such as the console reload without any check.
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
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if(commandSender instanceof Player){
            Player p = (Player) commandSender;
            if(p.hasPermission(Utils.RLperm)){
                p.sendMessage(Utils.Prefix + "Reloading...");
                Bukkit.getConsoleSender().sendMessage(Utils.Prefix + "Reloding...");
                // The file reload has to come before Utils.load, or load would copy the old values
                // again.
                Clearchat.fileReader.reload();
                Utils.load();
                p.sendMessage(Utils.Prefix + "Config reloaded");
                Bukkit.getConsoleSender().sendMessage(Utils.Prefix + "Config Reloaded");
            }else{
                // Utils.rechte is the no-permission message read from main.noperm.
                p.sendMessage(Utils.Prefix + Utils.rechte);
            }
        }else{
            Bukkit.getConsoleSender().sendMessage(Utils.Prefix + "Reloding...");
            Clearchat.fileReader.reload();
            Utils.load();
            Bukkit.getConsoleSender().sendMessage(Utils.Prefix + "Config Reloaded");
        }
        return true;
    }
}
