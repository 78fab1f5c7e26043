// Stands in for the event of the app's chat SDK fork (not served): written from the app's calls.
// One event on the SDK's bus (co.chatsdk.core.handlers.EventHandler): its type and what it is about.
package events;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;

public class ConversationEvent {
    public final LoginEventType type;
    public Thread thread;
    public Message message;
    public User user;
    /** The data of the event, e.g. the MatchResponse of a MatchResult. */
    public Object payload;
    /** The jid the event concerns. */
    public String jid;
    public String sessionId;

    public ConversationEvent(LoginEventType type) {
        this.type = type;
    }

    public static ConversationEvent threadUpdated(Thread thread) {
        ConversationEvent event = new ConversationEvent(LoginEventType.ThreadDetailsUpdated);
        event.thread = thread;
        return event;
    }

    public static ConversationEvent messageAdded(Thread thread, Message message) {
        ConversationEvent event = new ConversationEvent(LoginEventType.MessageAdded);
        event.thread = thread;
        event.message = message;
        return event;
    }
}
