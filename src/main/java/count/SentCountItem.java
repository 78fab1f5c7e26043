package count;

import app.chat.state.CountMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a picture the user sent. */
public final class SentCountItem extends ChatItemBinder<CountMessage> {
    public SentCountItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_send_picture);
    }
}
