package chat.manager;

import java.util.ArrayList;

import event.CallEvent;

/**
 * Hands a message row to the listeners that ChatManager's SessionHelper holds, as a changed
 * message of its thread.
 */
public final class MessageDispatcher {
    private MessageDispatcher() {
    }

    /**
     * Listeners are called on the calling thread; a copy of the list is walked, so a listener may
     * remove itself.
     */
    public static void dispatch(CallEvent message) {
        for (ThreadMessageListener listener : new ArrayList<>(ChatManager.getInstance().getConversationManager().listeners)) {
            listener.onMessageUpdated(message);
        }
    }
}
