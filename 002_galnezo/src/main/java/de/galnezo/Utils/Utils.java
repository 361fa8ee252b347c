/*
 * Holds the plugin's settings as public static fields shared by every command and the chat
 * listener, next to the runtime mute flag. load copies each value out of config.yml through
 * Clearchat.fileReader, so it may only run after that field is set. The prefix and several
 * messages go through readWithColor, while the permission nodes other than CMCperm, and all chat.*
 * entries, use readWithoutColor.
 */
package de.galnezo.Utils;

import de.galnezo.ClearChat.Clearchat;

public class Utils {

    // true while the chat is muted for players without the bypass permission
    public static boolean chatMuted = false;

    /**
     * Messages and permission nodes from config.yml; each stays null until load has assigned it.
     */
    public static String Prefix, CCnachricht, CCperm, rechte, CMCperm, CMCnachricht, RLperm, Chatp1, Chatp2;
    public static String Chatm1, Chatm2, Chatm3, Chatm4, Chatm5, Chatm6, Chatm7, Chatm8;

    public static String Chats1, Chats2;

    /**
     * Called on enable and on every reload. chatMuted is not touched, so the mute state survives
     * a reload.
     */
    public static void load(){
        try{
            Prefix = Clearchat.fileReader.readWithColor("main.prefix");
            CCnachricht = Clearchat.fileReader.readWithColor("clearchat.message");
            CCperm = Clearchat.fileReader.readWithoutColor("clearchat.permission");
            rechte = Clearchat.fileReader.readWithColor("main.noperm");
            CMCperm = Clearchat.fileReader.readWithColor("clearmychat.permission");
            CMCnachricht = Clearchat.fileReader.readWithColor("clearmychat.message");
            RLperm = Clearchat.fileReader.readWithoutColor("ClearchatReload.permission");


            Chatp1 = Clearchat.fileReader.readWithoutColor("chat.permission-toggle");
            Chatp2 = Clearchat.fileReader.readWithoutColor("chat.permission-bypass");
            Chatm1 = Clearchat.fileReader.readWithoutColor("chat.message-chatoff");
            Chatm2 = Clearchat.fileReader.readWithoutColor("chat.message-chatactiveprivate");
            Chatm3 = Clearchat.fileReader.readWithoutColor("chat.message-chatactivepublic");
            Chatm4 = Clearchat.fileReader.readWithoutColor("chat.message-chatdeactivepublic");
            Chatm5 = Clearchat.fileReader.readWithoutColor("chat.message-chatdeactiveprivate");

            Chatm6 = Clearchat.fileReader.readWithoutColor("chat.message-wrongarg");
            Chatm7 = Clearchat.fileReader.readWithoutColor("chat.message-chatalreadyon");
            Chatm8 = Clearchat.fileReader.readWithoutColor("chat.message-chatalreadyoff");

            // Chats1 and Chats2 are the argument words /chat accepts for unmuting and muting.
            Chats1 = Clearchat.fileReader.readWithoutColor("chat.chaton");
            Chats2 = Clearchat.fileReader.readWithoutColor("chat.chatoff");
        }catch (Exception e){
            e.printStackTrace();
        }



    }
}
