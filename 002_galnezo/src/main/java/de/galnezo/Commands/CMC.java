/*
 * Handles the clear-my-chat command by calling CC.clear on the sender alone and then confirming
 * with the prefixed CMCnachricht. A refused player and the console are treated as in CC, and true
 * is always returned.
 */
package de.galnezo.Commands;

import de.galnezo.Utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Clears the sender's own chat. Needs CMCperm.
 */
public class CMC implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if(commandSender instanceof Player){
            Player p = (Player) commandSender;
            if(p.hasPermission(Utils.CMCperm)){
                CC.clear(p);
                p.sendMessage(Utils.Prefix + Utils.CMCnachricht);
            }else{
                p.sendMessage(Utils.Prefix + Utils.rechte);
            }
        }else{
            // The console is not cleared; the notice goes to standard output instead of back to
            // the sender.
            System.out.println(Utils.Prefix + "Sorry, but you have to be a player!");
        }
        return true;
    }
}
