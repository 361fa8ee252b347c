/*
 * Enforces the chat mute: while Utils.chatMuted is set, chat from players lacking the bypass
 * permission Utils.Chatp2 is cancelled, and the sender receives the chat-off message.
 */
package de.galnezo.listener;

import de.galnezo.Utils.Utils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChatListener implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e){
        Player p = e.getPlayer();
        if(Utils.chatMuted && !p.hasPermission(Utils.Chatp2)){
            p.sendMessage(Utils.Prefix + Utils.Chatm1);
            e.setCancelled(true);
        }
    }

}
