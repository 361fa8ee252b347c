// Stand-in for the Bukkit server API: only the members this project calls.
package org.bukkit.command;

public final class PluginCommand extends Command {

    private final String usage;
    private CommandExecutor executor;

    // As on a server, the usage (by default /name) is sent when the executor returns false.
    public PluginCommand(String name){
        this.usage = "/" + name;
    }

    public void setExecutor(CommandExecutor executor){
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args){
        boolean success = executor.onCommand(sender, this, label, args);
        if(!success){
            sender.sendMessage(usage);
        }
        return success;
    }
}
