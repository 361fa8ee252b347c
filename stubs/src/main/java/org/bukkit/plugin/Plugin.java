// Stand-in for the Bukkit server API: only the members this project calls.
package org.bukkit.plugin;

public interface Plugin {
}
