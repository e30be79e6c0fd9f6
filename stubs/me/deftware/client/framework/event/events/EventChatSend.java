// Stand-in for EMC's event raised before a chat line goes to the server.
package me.deftware.client.framework.event.events;

public class EventChatSend {

    private final String message;
    private boolean canceled;

    public EventChatSend(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
}
