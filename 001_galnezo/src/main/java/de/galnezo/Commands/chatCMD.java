/*
 * Handles /chat with one argument that turns the global chat mute on or off by writing the shared
 * Utils.chatMuted flag. The argument is matched against the configured words Utils.Chats1 and
 * Utils.Chats2, ignoring case, so typing ON matches a configured "on". On a real change, every
 * online player, the caller included, gets the public notice, and then the caller also gets a
 * private confirmation. Asking for the state chat already has only sends the caller a notice.
 */
package de.galnezo.Commands;

import de.galnezo.Utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Toggles the shared Utils.chatMuted flag. Only players can use it; other senders get no reply.
 */
public class chatCMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player)sender;
            // Toggling is gated by Chatp1, not Chatp2.
            if(player.hasPermission(Utils.Chatp1)){
                if (args.length != 1) {
                    // The usage line is built from the currently loaded words, so it follows the
                    // configuration after a reload.
                    player.sendMessage(Utils.Prefix + "Use§8: §e/chat §8<§a" + Utils.Chats1 +"§8/§c" + Utils.Chats2 + "§8>");
                } else if (args[0].equalsIgnoreCase(Utils.Chats1)) {
                    // Chats1 switches chat on, and only when it is currently muted.
                    if (Utils.chatMuted) {
                        for (Player all : Bukkit.getOnlinePlayers()) {
                            // %player% is replaced by the caller's name in both the public and the
                            // private message.
                            all.sendMessage(Utils.Prefix + Utils.Chatm3.replace("%player%", player.getName()));
                        }
                        player.sendMessage(Utils.Prefix + Utils.Chatm2.replace("%player%", player.getName()));
                        // The flag is changed only after the messages are sent.
                        Utils.chatMuted = false;
                    } else {
                        player.sendMessage(Utils.Prefix + Utils.Chatm7);
                    }
                } else if (args[0].equalsIgnoreCase(Utils.Chats2)) {

                    // Chats2 mutes chat, and only when it is currently on.
                    if (!Utils.chatMuted) {
                        for (Player all : Bukkit.getOnlinePlayers()) {
                            all.sendMessage(Utils.Prefix + Utils.Chatm4.replace("%player%", player.getName()));
                        }
                        player.sendMessage(Utils.Prefix + Utils.Chatm5.replace("%player%", player.getName()));
                        Utils.chatMuted = true;
                    } else {
                        player.sendMessage(Utils.Prefix + Utils.Chatm8);
                    }
                } else {
                    // Reached when the single argument matches neither configured word.
                    player.sendMessage(Utils.Prefix + Utils.Chatm6);
                }
            }else{
                player.sendMessage(Utils.Prefix + Utils.rechte);
            }
        }
        // Always true, so Bukkit never shows its own usage text, not even for non-players, who get
        // no reply.
        return true;
    }

}
