package messages;

import co.chatsdk.core.dao.Message;

/**
 * The roles around chat messages that arrive while a screen is open: a listener is told of each
 * message, a sender is handed each message to act on.
 */
public final class MessageCenter {

    private MessageCenter() {
    }

    public interface MessageListener {
        void onMessage(Message message);
    }

    public interface MessageSender {
        void sendMessage(Message message);
    }
}
