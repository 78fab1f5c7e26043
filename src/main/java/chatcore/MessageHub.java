package chatcore;

import android.util.Log;

import androidx.appcompat.app.z_2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import convert.MessageConverter;
import event.CallEvent;
import events.ConversationEvent;
import events.DeliveryState;
import events.LoginEventType;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Hands each message added to a thread of the chat SDK, and each send's outcome, to the open chat
 * screens (listeners), on the main thread, as the row the chat list shows for it. A thread update
 * brings the state of its newest message; a send that failed is told once more as failed (the
 * screens refund it).
 */
public final class MessageHub {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /** Messages already told as failed. */
    private final Set<String> failed = new HashSet<>();

    MessageHub() {
        z_2.y().source()
                .filter(event -> event.type == LoginEventType.MessageAdded && event.message != null
                        || event.type == LoginEventType.ThreadDetailsUpdated && event.thread != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    try {
                        onEvent(event);
                    } catch (RuntimeException e) {
                        Log.e("MessageHub", "Could not hand a message to the listeners", e);
                    }
                }, error -> { });
    }

    private void onEvent(ConversationEvent event) {
        if (event.type == LoginEventType.MessageAdded) {
            dispatch(event.thread, event.message);
            return;
        }
        List<Message> messages = event.thread.getMessages();
        if (!messages.isEmpty()) {
            dispatch(event.thread, messages.get(messages.size() - 1));
        }
    }

    /** Tells the listeners of the message's current state, as a new or changed row. */
    public void dispatch(Thread thread, Message message) {
        CallEvent row = MessageConverter.fromEntity(message);
        if (row == null) {
            return;
        }
        row.prepare();
        for (Listener listener : listeners) {
            listener.onNewMessage(thread, row);
        }
        if (row.state == DeliveryState.SendFailed && failed.add(message.getEntityID())) {
            for (Listener listener : listeners) {
                listener.onSendFailed(row);
            }
        }
    }

    /** An open chat screen. */
    public interface Listener {
        /** A message of the thread was added or changed its state. */
        void onNewMessage(Thread thread, CallEvent message);

        void onSendFailed(CallEvent message);
    }
}
