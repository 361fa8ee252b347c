/*
 * Wraps one YAML file under plugins/<folder>, relative to the working directory. Reads come from
 * the configuration cached by the last load, so edits on disk stay unseen until reload(). The
 * existence checks and create methods act only on the disk and never reload, so a caller that
 * creates the file must call reload() to read it.
 */
package de.galnezo.Utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Reads a YAML file in plugins/<folder>/. The file is loaded on construction and on reload().
 */
public class FileReader {

    private final File dir;
    private final File file;
    private FileConfiguration config;

    public FileReader(String folder, String fileName){
        dir = new File("plugins", folder);
        file = new File(dir, fileName);
        reload();
    }

    public boolean isDirExists(){
        return dir.isDirectory();
    }

    public boolean isFileExisting(){
        return file.isFile();
    }

    public void createDir(){
        dir.mkdirs();
    }

    public void createFile(){
        try{
            // createNewFile returns false without error when the file already exists; an
            // IOException is only printed, not passed on.
            file.createNewFile();
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    public void reload(){
        config = YamlConfiguration.loadConfiguration(file);
    }

    // & colour codes become § codes
    public String readWithColor(String path){
        // For example "&6[New] " becomes "§6[New] ", while the raw form stays readable through
        // readWithoutColor.
        return ChatColor.translateAlternateColorCodes('&', config.getString(path));
    }

    public String readWithoutColor(String path){
        return config.getString(path);
    }
}
