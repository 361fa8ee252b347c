/*
 * Keeps the plugin's configuration in public static strings read from Clearchat.fileReader, next
 * to the runtime chat mute flag. load copies each value from its config key. It must run once the
 * reader exists, and the reload command calls it again after reloading the reader. Callers always
 * see the last loaded values.
 */
package de.galnezo.Utils;

import de.galnezo.ClearChat.Clearchat;

public class Utils {

    /**
     * Runtime state, not configuration. load never touches it, so a reload keeps the current mute
     * state.
     */
    public static boolean chatMuted = false;

    /**
     * Each string stays null until a load assigns it.
     */
    public static String Prefix;
    public static String CCnachricht;
    public static String CCperm;
    public static String rechte;
    public static String CMCperm;
    public static String CMCnachricht;
    public static String RLperm;
    public static String Chatp1;
    public static String Chatp2;
    public static String Chatm1;
    public static String Chatm2;
    public static String Chatm3;
    public static String Chatm4;
    public static String Chatm5;
    public static String Chatm6;
    public static String Chatm7;
    public static String Chatm8;
    public static String Chats1;
    public static String Chats2;


    public static void load(){
        try {


            Prefix = Clearchat.fileReader.readWithColor("main.prefix");
            CCnachricht = Clearchat.fileReader.readWithColor("clearchat.message");
            // Most permission nodes are read with readWithoutColor, while messages and the two
            // chat argument words use readWithColor.
            CCperm = Clearchat.fileReader.readWithoutColor("clearchat.permission");
            rechte = Clearchat.fileReader.readWithColor("main.noperm");
            CMCperm = Clearchat.fileReader.readWithColor("clearmychat.permission");
            CMCnachricht = Clearchat.fileReader.readWithColor("clearmychat.message");
            RLperm = Clearchat.fileReader.readWithoutColor("ClearchatReload.permission");
            Chatp1 = Clearchat.fileReader.readWithoutColor("chat.permission-toggle");
            Chatp2 = Clearchat.fileReader.readWithoutColor("chat.permission-bypass");
            Chatm1 = Clearchat.fileReader.readWithColor("chat.message-chatoff");
            Chatm2 = Clearchat.fileReader.readWithColor("chat.message-chatactiveprivate");
            Chatm3 = Clearchat.fileReader.readWithColor("chat.message-chatactivepublic");
            Chatm4 = Clearchat.fileReader.readWithColor("chat.message-chatdeactivepublic");
            Chatm5 = Clearchat.fileReader.readWithColor("chat.message-chatdeactiveprivate");
            Chatm6 = Clearchat.fileReader.readWithColor("chat.message-wrongarg");
            Chatm7 = Clearchat.fileReader.readWithColor("chat.message-chatalreadyon");
            Chatm8 = Clearchat.fileReader.readWithColor("chat.message-chatalreadyoff");
            Chats1 = Clearchat.fileReader.readWithColor("chat.chaton");
            Chats2 = Clearchat.fileReader.readWithColor("chat.chatoff");


        } catch (Exception e) {
            // If any read throws, the remaining assignments are skipped. Fields set earlier hold
            // the new values, and later ones keep their previous values, or null on the first
            // load.
            e.printStackTrace();
        }

    }
}
