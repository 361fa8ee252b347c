package de.galnezo.file;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Copies the default file out of the plugin jar into the data folder, unless it is there already,
 * and loads it.
 */
public class ConfigurationManager {

    private final String fileName;
    private final JavaPlugin plugin;
    private FileConfiguration configuration;

    public ConfigurationManager(String fileName, JavaPlugin plugin){
        this.fileName = fileName;
        this.plugin = plugin;
    }

    public void setupConfig(){
        File file = new File(plugin.getDataFolder(), fileName);
        if(!file.exists()){
            plugin.saveResource(fileName, false);
        }
        configuration = YamlConfiguration.loadConfiguration(file);
    }

    public FileConfiguration getConfiguration(){
        return configuration;
    }
}
