/*
 * Handles the clear-chat command. A player holding the CCperm permission has every online player's
 * chat pushed away with blank lines and then sent the prefixed CCnachricht. A player without it
 * gets the prefixed rechte text, and a console sender only gets a line on standard output.
 */
package de.galnezo.Commands;

import de.galnezo.Utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Clears the chat of every online player. Needs CCperm.
 */
public class CC implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if(commandSender instanceof Player){
            Player p = (Player) commandSender;
            if(p.hasPermission(Utils.CCperm)){
                for(Player all : Bukkit.getOnlinePlayers()){
                    clear(all);
                    // The notice is sent after that player's own clear, so it is the last line
                    // they see: 100 blank lines plus this one make 101 messages each.
                    all.sendMessage(Utils.Prefix + Utils.CCnachricht);
                }
            }else{
                p.sendMessage(Utils.Prefix + Utils.rechte);
            }
        }else{
            System.out.println(Utils.Prefix + "Sorry, but you have to be a player!");
        }
        // Returning true even on refusal or for the console keeps the server from sending the
        // command's usage text as well.
        return true;
    }

    // Pushes the old lines off the player's screen with empty ones.
    static void clear(Player p){
        // The count of 100 is what clears the screen, and CMC reuses this through the
        // package-private static method.
        for(int i = 0; i < 100; i++){
            p.sendMessage("");
        }
    }
}
