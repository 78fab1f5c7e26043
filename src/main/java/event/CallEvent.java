package event;

import android.text.TextUtils;

import java.util.List;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import events.DeliveryState;
import session.UserSession;

/**
 * One item of a chat list, usually built from a stored chat message. The subclasses add what
 * their kind of item shows.
 */
public class CallEvent {
    /** Status of a received message that starts a run of one sender's messages. */
    public static final int STATUS_RUN_START = 0;
    /** Status of an own message. */
    public static final int STATUS_OWN = 1;
    /** Status of a received message that follows one from the same sender. */
    public static final int STATUS_RUN_NEXT = 2;

    public CallEventType type;
    /** Where the bubble stands among its neighbours (see the STATUS_ values); set by prepare(). */
    public int status;
    /** How far the message got; set by prepare(), null while it is being sent. */
    public DeliveryState state;
    public long subType;
    public Object payload;
    /** 1 when the message asks to be translated; extra then holds its translations. */
    public long translateFlag;
    public Object extra;
    protected Message message;

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public String getMessageId() {
        return message == null ? null : message.getEntityID();
    }

    /** Works out status and state from the message and the one before it in its thread. */
    public void prepare() {
        if (message == null) {
            return;
        }
        String sender = senderOf(message);
        if (TextUtils.equals(sender, UserSession.getCurrentJid())) {
            status = STATUS_OWN;
            Integer sendStatus = message.getStatus();
            state = sendStatus == null || sendStatus == 1 ? null
                    : sendStatus == 2 ? DeliveryState.SendSuccess : DeliveryState.SendFailed;
            return;
        }
        state = DeliveryState.ReceiveSuccess;
        status = STATUS_RUN_START;
        Thread thread = message.getThread();
        if (thread == null) {
            return;
        }
        List<Message> messages = thread.getMessages();
        for (int i = 1; i < messages.size(); i++) {
            if (TextUtils.equals(messages.get(i).getEntityID(), message.getEntityID())) {
                if (TextUtils.equals(senderOf(messages.get(i - 1)), sender)) {
                    status = STATUS_RUN_NEXT;
                }
                return;
            }
        }
    }

    private static String senderOf(Message message) {
        User sender = message.getSender();
        return sender == null ? null : sender.getEntityID();
    }
}
