// Stand-in for the Bukkit server API: only the members this project calls.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    ;

    // The alternate char followed by 0-9, a-f, k-o or r becomes § with that code.
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate){
        return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-or])", "§$1");
    }
}
