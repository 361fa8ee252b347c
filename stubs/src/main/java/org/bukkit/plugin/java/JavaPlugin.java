// Stand-in for the Bukkit server API: only the members this project calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private File dataFolder;

    // Called by the stand-in server before onEnable().
    public final void init(File dataFolder){
        this.dataFolder = dataFolder;
    }

    public void onEnable(){
    }

    public PluginCommand getCommand(String name){
        return Bukkit.getPluginCommand(name);
    }

    public File getDataFolder(){
        return dataFolder;
    }

    // Copies a file out of the plugin's jar into its data folder.
    public void saveResource(String resourcePath, boolean replace){
        File out = new File(dataFolder, resourcePath);
        if(out.exists() && !replace){
            return;
        }
        out.getParentFile().mkdirs();
        try(InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)){
            if(in == null){
                throw new IllegalArgumentException("No resource " + resourcePath + " in the jar");
            }
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }catch(IOException e){
            throw new UncheckedIOException(e);
        }
    }
}
