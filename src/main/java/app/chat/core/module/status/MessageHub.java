package app.chat.core.module.status;

import java.util.ArrayList;
import java.util.List;

import co.chatsdk.core.dao.Message;
import events.LoginEventType;

/**
 * Hands the system messages of the chat connection and its connect/disconnect events to the
 * screens that listen (the match page adds itself while it lives). The list is made on the first
 * add and dropped again when the last listener leaves.
 */
public final class MessageHub {
    public List<Listener> listeners;

    public interface Listener {
        void onSystemMessage(Message message);

        void onConnectionEvent(LoginEventType type);
    }

    public static final class Holder {
        public static final MessageHub INSTANCE = new MessageHub();
    }

    /** Tells every listener about a system message; a copy of the list is walked. */
    public void postSystemMessage(Message message) {
        for (Listener listener : snapshot()) {
            listener.onSystemMessage(message);
        }
    }

    public void postConnectionEvent(LoginEventType type) {
        for (Listener listener : snapshot()) {
            listener.onConnectionEvent(type);
        }
    }

    private List<Listener> snapshot() {
        return listeners == null ? new ArrayList<>() : new ArrayList<>(listeners);
    }
}
