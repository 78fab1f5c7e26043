package extendedtext;

import app.chat.state.ExtendedTextMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a notice with title, text and footer. */
public final class ExtendedTextItem extends ChatItemBinder<ExtendedTextMessage> {
    public ExtendedTextItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_receiver_manager);
    }
}
