// Stand-in for the Bukkit server API: only the members this project calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

import stubs.Server;

public final class Bukkit {

    public static ConsoleCommandSender getConsoleSender(){
        return Server.console;
    }

    public static Collection<? extends Player> getOnlinePlayers(){
        return Server.players.values();
    }

    // null for a name that no plugin.yml declares
    public static PluginCommand getPluginCommand(String name){
        return Server.commands.get(name);
    }

    public static PluginManager getPluginManager(){
        return Server.pluginManager;
    }
}
