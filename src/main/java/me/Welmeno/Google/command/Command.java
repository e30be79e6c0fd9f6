/*
 * Base class for the addon's commands, giving them static shortcuts that forward text to
 * ChatUtils, either as a client message tagged with a source name or as a chat message.
 */
package me.Welmeno.Google.command;

import me.Welmeno.Google.utils.ChatUtils;
import me.deftware.client.framework.command.EMCModCommand;

public abstract class Command extends EMCModCommand {

    public static void message(String message, String source) {
        ChatUtils.sendClientMessage(message, source);
    }

    public static void chatmessage(String message) {
        ChatUtils.sendChatMessage(message);
    }

    public static void clientchatmessage(String message) { ChatUtils.sendChatMessage(message); }

}
