/*
 * Plugin entry point that wires the chat-clearing and chat-mute features together. On enable it
 * stores the instance statically, builds the config through ConfigurationManager and
 * ConfigWrapper, and creates the shared FileReader over ClearChat/config.yml. It then prints a
 * banner, fills the Utils strings and registers the command executors and chat listener. The order
 * matters: Utils.load reads through the static fileReader, and the commands and listener read
 * Utils fields, so each step relies on the one before it.
 */
package de.galnezo.ClearChat;

import de.galnezo.Commands.CC;
import de.galnezo.Commands.CMC;
import de.galnezo.Commands.ccpl;
import de.galnezo.Commands.ccrl;
import de.galnezo.Commands.chatCMD;
import de.galnezo.Utils.FileReader;
import de.galnezo.Utils.Utils;
import de.galnezo.file.ConfigWrapper;
import de.galnezo.file.ConfigurationManager;
import de.galnezo.listener.PlayerChatListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Clearchat extends JavaPlugin {

    private static Clearchat clearchat;
    public static FileReader fileReader;

    private static ConfigWrapper config;
    private ConfigurationManager pluginConfig;

    @Override
    public void onEnable() {
        // Assigned first so getClearchat already returns this instance for anything the rest of
        // onEnable triggers.
        clearchat = this;
        setupConfig();
        fileReader = new FileReader("ClearChat", "config.yml");
        Bukkit.getConsoleSender().sendMessage(" _______           _______ _________ _______  _        _______  _______  _______");
        Bukkit.getConsoleSender().sendMessage("(  ____ \\|\\     /|(  ___  )\\__   __/(  ____ \\( \\      (  ____ \\(  ___  )(  ____ )");
        Bukkit.getConsoleSender().sendMessage("| (    \\/| )   ( || (   ) |   ) (   | (    \\/| (      | (    \\/| (   ) || (    )|");
        Bukkit.getConsoleSender().sendMessage("| |      | (___) || (___) |   | |   | |      | |      | (__    | (___) || (____)|");
        Bukkit.getConsoleSender().sendMessage("| |      |  ___  ||  ___  |   | |   | |      | |      |  __)   |  ___  ||     __)");
        Bukkit.getConsoleSender().sendMessage("| |      | (   ) || (   ) |   | |   | |      | |      | (      | (   ) || (\\ (");
        Bukkit.getConsoleSender().sendMessage("| (____/\\| )   ( || )   ( |   | |   | (____/\\| (____/\\| (____/\\| )   ( || ) \\ \\__");
        Bukkit.getConsoleSender().sendMessage("(_______/|/     \\||/     \\|   )_(   (_______/(_______/(_______/|/     \\||/   \\__/");
        Bukkit.getConsoleSender().sendMessage("    By ExampleAuthor");
        // Creation runs only when neither the directory nor the file exists; if one of them is
        // present, neither create call is made.
        if(!fileReader.isDirExists() && !fileReader.isFileExisting()){
            fileReader.createDir();
            fileReader.createFile();
        }
        // Must follow the fileReader assignment above, since load reads every key through
        // Clearchat.fileReader.
        Utils.load();
        registerCommands();
        Bukkit.getConsoleSender().sendMessage(Utils.Prefix + "The Clearchat plugin has been activated. The plugin version is: 2.0");
    }



    public void setupConfig() {

        pluginConfig = new ConfigurationManager("config.yml", this);
        pluginConfig.setupConfig();

        config = new ConfigWrapper(pluginConfig);
    }

    private void registerCommands() {
        // Each name must be declared in the plugin descriptor, because getPluginCommand returns
        // null for an unknown command and setExecutor would then throw.
        Bukkit.getPluginCommand("cc").setExecutor(new CC());
        Bukkit.getPluginCommand("cmc").setExecutor(new CMC());
        Bukkit.getPluginCommand("ccpl").setExecutor(new ccpl());
        Bukkit.getPluginCommand("ccrl").setExecutor(new ccrl());
        getCommand("chat").setExecutor(new chatCMD());

        Bukkit.getPluginManager().registerEvents(new PlayerChatListener(), this);
    }

    /**
     * Returns null until onEnable has run.
     */
    public static Clearchat getClearchat() {
        return clearchat;
    }

}
