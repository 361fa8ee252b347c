// Stand-in for a Bukkit server: it loads the plugin jars in ./plugins, then reads joins, commands
// and chat lines from standard input and prints every message that a player or the console gets.
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Holds all server state in static fields that the Bukkit class reads. load() fills commands from
 * plugin.yml before onEnable, so getCommand finds them, and the plugin manager only appends to
 * listeners. run and chat look up players, commands and listeners there, and nothing resets these
 * fields between loads.
 */
public class Server {

    public static final Map<String, Online> players = new LinkedHashMap<>();
    public static final Map<String, PluginCommand> commands = new HashMap<>();
    public static final List<Listener> listeners = new ArrayList<>();
    public static final PluginManager pluginManager = (listener, plugin) -> listeners.add(listener);
    public static final ConsoleCommandSender console = System.out::println;

    public static void main(String[] args) throws Exception {
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for(File jar : jars == null ? new File[0] : jars){
            load(new URLClassLoader(new URL[]{jar.toURI().toURL()}, Server.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for(String line; (line = in.readLine()) != null; ){
            String[] words = line.trim().split("\\s+");
            String rest = line.trim().substring(words[0].length()).trim();
            try{
                if(words[0].isEmpty()){
                    continue;
                }else if(words[0].equals("join") && words.length > 1){
                    join(words[1], Arrays.copyOfRange(words, 2, words.length));
                    console.sendMessage(words[1] + " joined the game");
                }else if(words[0].equals("console")){
                    run(console, rest);
                }else if(!players.containsKey(words[0])){
                    console.sendMessage("Unknown player: " + words[0]);
                }else if(rest.startsWith("/")){
                    run(players.get(words[0]), rest);
                }else{
                    chat(players.get(words[0]), rest);
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    // Reads plugin.yml through the loader, registers its commands, then enables its main class
    // with plugins/<name> as the data folder.
    public static JavaPlugin load(ClassLoader loader) throws Exception {
        Map<?, ?> description;
        try(InputStream in = loader.getResourceAsStream("plugin.yml")){
            description = new Yaml().load(in);
        }
        Object names = description.get("commands");
        if(names instanceof Map){
            for(Object name : ((Map<?, ?>) names).keySet()){
                commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString()));
            }
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
        File dataFolder = new File("plugins", (String) description.get("name"));
        dataFolder.mkdirs();
        plugin.init(dataFolder);
        plugin.onEnable();
        return plugin;
    }

    public static Online join(String name, String... permissions){
        Online player = new Online(name, Arrays.asList(permissions));
        players.put(name, player);
        return player;
    }

    // Runs "/name args" for the sender; the slash may be left out.
    public static void run(CommandSender sender, String line){
        String[] words = line.replaceFirst("^/", "").trim().split("\\s+");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if(command == null){
            sender.sendMessage("Unknown command: /" + words[0]);
            return;
        }
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    // Hands the chat event to the listeners; when none cancels it, every online player gets it.
    public static void chat(Player player, String text) throws Exception {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
        for(Listener listener : listeners){
            for(Method method : listener.getClass().getMethods()){
                // Handlers run on the calling thread in registration order, with no priorities and
                // no skipping of cancelled events, unlike Bukkit, which orders handlers by
                // priority.
                if(method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)){
                    method.invoke(listener, event);
                }
            }
        }
        if(!event.isCancelled()){
            for(Player all : players.values()){
                all.sendMessage("<" + player.getName() + "> " + text);
            }
        }
    }

    // A joined player: it prints and keeps every message it gets.
    public static class Online implements Player {

        private final String name;
        private final List<String> permissions;
        public final List<String> messages = new ArrayList<>();

        Online(String name, List<String> permissions){
            this.name = name;
            this.permissions = permissions;
        }

        @Override
        public String getName(){
            return name;
        }

        @Override
        public boolean hasPermission(String name){
            // Only the names passed to join count; unlike Bukkit, operator status and permission
            // defaults grant nothing here.
            return permissions.contains(name);
        }

        @Override
        public void sendMessage(String message){
            messages.add(message);
            System.out.println("[" + name + "] " + message);
        }
    }
}
