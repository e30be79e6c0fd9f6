// Stand-in for EMC's chat wrapper: client messages are printed, chat lines raise EventChatSend and,
// unless cancelled, are printed as sent to the server.
package me.deftware.client.framework.wrappers;

import me.deftware.client.framework.event.EventBus;
import me.deftware.client.framework.event.events.EventChatSend;

public class IChat {

    public static void sendClientMessage(String message) {
        System.out.println(message.replaceAll("\u00a7.", ""));
    }

    public static void sendChatMessage(String message) {
        EventChatSend event = new EventChatSend(message);
        EventBus.broadcast(event);
        if (!event.isCanceled()) {
            System.out.println("[chat] " + message);
        }
    }
}
