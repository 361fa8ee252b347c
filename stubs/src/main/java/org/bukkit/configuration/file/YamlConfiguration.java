// Stand-in for the Bukkit server API: only the members this project calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    // A file that is missing or not valid YAML is reported and gives an empty configuration.
    public static YamlConfiguration loadConfiguration(File file){
        YamlConfiguration config = new YamlConfiguration();
        try(Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)){
            Object data = new Yaml().load(in);
            if(data instanceof Map){
                config.root = (Map<?, ?>) data;
            }
        }catch(Exception e){
            System.err.println("Cannot load " + file + ": " + e);
        }
        return config;
    }
}
