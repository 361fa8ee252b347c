// Stand-in for the Bukkit server API: only the members this project calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {

    private final Player player;
    private boolean cancelled;

    public AsyncPlayerChatEvent(Player player){
        this.player = player;
    }

    public Player getPlayer(){
        return player;
    }

    public boolean isCancelled(){
        return cancelled;
    }

    public void setCancelled(boolean cancel){
        this.cancelled = cancel;
    }
}
