package me.Welmeno.Google.utils;

import me.deftware.client.framework.utils.ChatColor;
import me.deftware.client.framework.wrappers.IChat;

public class ChatUtils {

    /**
     * Shows a message to the player only, marked with its source
     */
    public static void sendClientMessage(String message, String source) {
        IChat.sendClientMessage(ChatColor.GRAY + "[" + ChatColor.AQUA + source + ChatColor.GRAY + "] " + message);
    }

    /**
     * Sends a message to the server as the player
     */
    public static void sendChatMessage(String message) {
        IChat.sendChatMessage(message);
    }
}
