/*
 * Toggles the global chat mute kept in Utils.chatMuted, which PlayerChatListener checks on every
 * chat message. A player with the toggle permission passes exactly one argument, matched
 * case-insensitively against the configured on and off words. A state change broadcasts a message
 * to all online players, sends a private confirmation to the sender and then flips the flag.
 * Asking for the state already in force only reports it.
 */
package de.galnezo.Commands;

import de.galnezo.Utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class chatCMD implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if(commandSender instanceof Player){
            Player p = (Player) commandSender;
            if(p.hasPermission(Utils.Chatp1)){
                // Zero or several arguments show usage built from the configured words; with
                // chat.chaton set to on and chat.chatoff set to off it reads /chat <on/off>.
                if(args.length != 1){
                    p.sendMessage(Utils.Prefix + "Use§8: §e/chat §8<§a" + Utils.Chats1 + "§8/§c" + Utils.Chats2 + "§8>");
                }else{
                    // The on word is tested first, so if both configured words are equal this
                    // branch always wins and muting cannot be reached.
                    if(args[0].equalsIgnoreCase(Utils.Chats1)){
                        if(Utils.chatMuted){
                            for(Player all : Bukkit.getOnlinePlayers()){
                                // %player% is replaced by the sender's name in every message of
                                // this command.
                                all.sendMessage(Utils.Prefix + Utils.Chatm3.replace("%player%", p.getName()));
                            }
                            p.sendMessage(Utils.Prefix + Utils.Chatm2.replace("%player%", p.getName()));
                            // Setting false unmutes chat.
                            Utils.chatMuted = false;
                        }else{
                            p.sendMessage(Utils.Prefix + Utils.Chatm7);
                        }
                    }else if (args[0].equalsIgnoreCase(Utils.Chats2)){
                        if(!Utils.chatMuted){
                            for(Player all : Bukkit.getOnlinePlayers()){
                                all.sendMessage(Utils.Prefix + Utils.Chatm4.replace("%player%", p.getName()));
                            }
                            p.sendMessage(Utils.Prefix + Utils.Chatm5.replace("%player%", p.getName()));
                            Utils.chatMuted = true;
                        }else{
                            p.sendMessage(Utils.Prefix + Utils.Chatm8);
                        }
                    }else{
                        p.sendMessage(Utils.Prefix + Utils.Chatm6);
                    }
                }
            }else{
                p.sendMessage(Utils.Prefix + Utils.rechte);
            }
        }
        // Non-player senders reach this point without any message or state change.
        return true;
    }
}
