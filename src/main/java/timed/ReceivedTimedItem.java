/*
 * Binds received voice messages to the receiver voice layout. This class adds nothing beyond
 * choosing that layout for the shared binder.
 */
package timed;

import app.chat.state.TimedMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a received voice message. */
public final class ReceivedTimedItem extends ChatItemBinder<TimedMessage> {
    public ReceivedTimedItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_receiver_voice);
    }
}
