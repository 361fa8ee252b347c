package de.galnezo.Commands;

import java.util.Arrays;

import org.junit.Test;

import stubs.Server;

import static org.junit.Assert.assertEquals;

/**
 * Starts the plugin with these copies of ccrl, chatCMD and Utils ahead of its own on the class
 * path, as they are compiled against it.
 */
public class chatCMDTest {

    static final String PREFIX = "§8[§bClearChat§8] §7";

    @Test
    public void chatRepliesWhenAlreadyInThatState() throws Exception {
        Server.load(getClass().getClassLoader());
        Server.Online alice = Server.join("Alice", "clearchat.chat");
        Server.run(alice, "/chat on");
        Server.run(alice, "/chat off");
        Server.run(alice, "/chat off");
        assertEquals(Arrays.asList(PREFIX + "The chat is already on.", PREFIX + "Alice turned the chat off.",
                PREFIX + "You turned the chat off, Alice.", PREFIX + "The chat is already off."), alice.messages);
    }
}
