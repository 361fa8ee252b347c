/*
 * Answers the credits command: a player sender gets a prefixed credits line and a license line,
 * while any other sender only causes a line on standard output. It always returns true, so Bukkit
 * never shows usage text.
 */
package de.galnezo.Commands;

import de.galnezo.Utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ccpl implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if(commandSender instanceof Player){
            Player p = (Player) commandSender;
            p.sendMessage(Utils.Prefix + "The chatclear pugin was coded by ExampleAuthor!");
            p.sendMessage("§7Lizenz: Free");
        }else{
            System.out.println(Utils.Prefix + "Sorry, but you have to be a player!");
        }
        return true;
    }
}
