package timed;

import app.chat.state.TimedMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a voice message the user sent. */
public final class SentTimedItem extends ChatItemBinder<TimedMessage> {
    public SentTimedItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_send_voice);
    }
}
