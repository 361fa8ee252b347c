/*
 * Each test starts from an empty plugins folder, so enabling the plugin copies its default config
 * again. Tests then drive commands through Server.run and chat through Server.chat, and check the
 * lines each Online player recorded together with the static Utils.Prefix and Utils.chatMuted.
 * Because Server and Utils keep their state in statics that outlive a test, start() resets them
 * before every load. editPrefix followed by /ccrl or start() checks that an edited config file is
 * picked up.
 */
package de.galnezo.ClearChat;

import de.galnezo.Utils.Utils;
import de.galnezo.listener.PlayerChatListener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;

import stubs.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Starts the plugin from plugin.yml as the stand-in server does, in target/test-work, and goes
 * through its registered commands and chat listener.
 */
public class ClearchatTest {

    /**
     * The default main.prefix after its & codes become § codes, as the last test shows.
     */
    static final String PREFIX = "§8[§bClearChat§8] §7";
    static final File CONFIG = new File("plugins/ClearChat/config.yml");

    Server.Online alice, bob;

    @Before
    public void enable() throws Exception {
        // Sorting the walked paths in reverse visits children before their folders, so each
        // directory is already empty when it is deleted; File.delete fails on a non-empty one.
        if(new File("plugins").exists()){
            try(Stream<Path> files = Files.walk(new File("plugins").toPath())){
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        start();
    }

    void start() throws Exception {
        // Without these clears a second load would keep the last test's players and listeners, and
        // a test that muted the chat would leave later ones muted.
        Server.players.clear();
        Server.commands.clear();
        Server.listeners.clear();
        Utils.chatMuted = false;
        Server.load(getClass().getClassLoader());
        // Alice holds every permission the plugin checks and Bob holds none, so Bob exercises
        // every refusal.
        alice = Server.join("Alice", "clearchat.cc", "clearchat.cmc", "clearchat.ccrl", "clearchat.chat", "clearchat.bypass");
        bob = Server.join("Bob");
    }

    void editPrefix(String prefix) throws Exception {
        String text = new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8);
        // Because . does not match a newline, only the first "prefix: " line is replaced up to its
        // end. The single quotes keep the & codes and the trailing space as a YAML string.
        Files.write(CONFIG.toPath(), text.replaceFirst("prefix: .*", "prefix: '" + prefix + "'").getBytes(StandardCharsets.UTF_8));
    }

    static String last(Server.Online player){
        return player.messages.get(player.messages.size() - 1);
    }

    @Test
    public void enableCopiesConfigAndRegistersCommandsAndListener(){
        assertTrue(CONFIG.isFile());
        assertEquals(PREFIX, Utils.Prefix);
        assertEquals(new HashSet<>(Arrays.asList("cc", "cmc", "ccpl", "ccrl", "chat")), Server.commands.keySet());
        assertEquals(1, Server.listeners.size());
        assertTrue(Server.listeners.get(0) instanceof PlayerChatListener);
    }

    @Test
    public void ccClearsEveryOnlinePlayer(){
        Server.run(alice, "/cc");
        for(Server.Online player : Arrays.asList(alice, bob)){
            // 100 blank lines from CC.clear plus the notice.
            assertEquals(101, player.messages.size());
            assertEquals(Collections.nCopies(100, ""), player.messages.subList(0, 100));
            assertEquals(PREFIX + "The chat was cleared.", last(player));
        }
    }

    @Test
    public void cmcClearsOnlyTheSender(){
        Server.run(alice, "/cmc");
        assertEquals(101, alice.messages.size());
        assertEquals(PREFIX + "Your chat was cleared.", last(alice));
        assertTrue(bob.messages.isEmpty());
    }

    @Test
    public void ccplShowsAuthorAndLicence(){
        Server.run(bob, "/ccpl");
        // Bob has no permissions, so ccpl needs none.
        assertEquals(Arrays.asList(PREFIX + "The chatclear pugin was coded by ExampleAuthor!", "§7Lizenz: Free"), bob.messages);
    }

    @Test
    public void ccrlLoadsTheEditedPrefix() throws Exception {
        editPrefix("&6[New] ");
        Server.run(alice, "/ccrl");
        assertEquals("§6[New] ", Utils.Prefix);
        // The reply already carries the new prefix, so the reload happens before the message is
        // built.
        assertEquals("§6[New] Config reloaded", last(alice));
    }

    @Test
    public void consoleReloadsWithoutPermission() throws Exception {
        editPrefix("&6[New] ");
        // The console has no permissions yet the reload still runs, so the permission check
        // applies only to players.
        Server.run(Server.console, "/ccrl");
        assertEquals("§6[New] ", Utils.Prefix);
    }

    @Test
    public void chatOffThenOn(){
        Server.run(alice, "/chat off");
        assertTrue(Utils.chatMuted);
        assertEquals(Arrays.asList(PREFIX + "Alice turned the chat off.", PREFIX + "You turned the chat off, Alice."), alice.messages);
        assertEquals(Arrays.asList(PREFIX + "Alice turned the chat off."), bob.messages);

        // Upper case is accepted, so the argument is matched ignoring case.
        Server.run(alice, "/chat ON");
        assertFalse(Utils.chatMuted);
        assertEquals(PREFIX + "You turned the chat on, Alice.", last(alice));
        assertEquals(PREFIX + "Alice turned the chat on.", last(bob));
    }

    @Test
    public void chatWhileMutedIsCancelled() throws Exception {
        Server.run(alice, "/chat off");
        alice.messages.clear();
        Server.chat(bob, "hi");
        // Bob's line is cancelled and only he gets the notice; Alice receives nothing.
        assertEquals(PREFIX + "The chat is off.", last(bob));
        assertTrue(alice.messages.isEmpty());
    }

    @Test
    public void bypassWhileMutedAndAnyoneWhileOn() throws Exception {
        Server.chat(bob, "hi");
        assertEquals("<Bob> hi", last(alice));
        // The flag is set directly to skip the broadcast; Alice still chats because she holds
        // clearchat.bypass.
        Utils.chatMuted = true;
        Server.chat(alice, "still here");
        assertEquals("<Alice> still here", last(bob));
    }

    @Test
    public void noPermissionMessage(){
        // Every guarded command answers Bob with exactly one line, and /chat off being refused
        // leaves chatMuted false.
        for(String command : Arrays.asList("/cc", "/cmc", "/ccrl", "/chat off")){
            bob.messages.clear();
            Server.run(bob, command);
            assertEquals(Collections.singletonList(PREFIX + "§cYou do not have permission."), bob.messages);
        }
        assertTrue(alice.messages.isEmpty());
        assertFalse(Utils.chatMuted);
    }

    @Test
    public void chatArguments(){
        // The usage text comes from the plugin itself, not the server's default "/chat" sent on
        // false.
        Server.run(alice, "/chat");
        assertEquals(PREFIX + "Use§8: §e/chat §8<§aon§8/§coff§8>", last(alice));
        Server.run(alice, "/chat maybe");
        assertEquals(PREFIX + "Unknown argument.", last(alice));
        Server.run(alice, "/chat on");
        assertEquals(PREFIX + "The chat is already on.", last(alice));
        Server.run(alice, "/chat off");
        Server.run(alice, "/chat off");
        assertEquals(PREFIX + "The chat is already off.", last(alice));
        assertTrue(Utils.chatMuted);
    }

    @Test
    public void fileReaderColorsAndEditedConfigSurvivesEnable() throws Exception {
        assertEquals("&8[&bClearChat&8] &7", Clearchat.fileReader.readWithoutColor("main.prefix"));
        assertEquals(PREFIX, Clearchat.fileReader.readWithColor("main.prefix"));
        editPrefix("&6[New] ");
        // The plugins folder is not deleted here, so enabling must keep the edited file rather
        // than copy the default over it.
        start();
        assertEquals("§6[New] ", Utils.Prefix);
    }
}
