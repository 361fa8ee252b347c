/*
 * Caches two settings from a ConfigurationManager's FileConfiguration, reading them once in the
 * constructor. Missing keys fall back to Bukkit's defaults of false and 0. updateChanges re-reads
 * both values from the manager's current configuration.
 */
package de.galnezo.file;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigWrapper {

    private ConfigurationManager manager;

    private boolean disabledConnectMessages;
    private int teleportDelay;

    public ConfigWrapper(ConfigurationManager configManager){
        this.manager = configManager;
        this.setValuesFromConfig(configManager.getConfiguration());
    }

    private void setValuesFromConfig(FileConfiguration config){
        this.disabledConnectMessages = config.getBoolean("disable-connection-msg");
        // A missing or non-numeric teleport-delay yields 0.
        this.teleportDelay = config.getInt("teleport-delay");
    }

    private void updateChanges(){
        this.setValuesFromConfig(manager.getConfiguration());
    }

    public boolean connectMessagesDisabled(){
        return this.disabledConnectMessages;
    }

    public int getTeleportDelay(){
        return this.teleportDelay;
    }
}
