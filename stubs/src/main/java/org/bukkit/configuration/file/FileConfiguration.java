// Stand-in for the Bukkit server API: only the members this project calls.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Map;

public abstract class FileConfiguration {

    protected Map<?, ?> root = new HashMap<>();

    // A dotted path such as chat.chaton walks the nested sections; a missing key gives null.
    private Object get(String path){
        Object node = root;
        for(String key : path.split("\\.")){
            if(!(node instanceof Map)){
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    public String getString(String path){
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path){
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean getBoolean(String path){
        return Boolean.TRUE.equals(get(path));
    }
}
