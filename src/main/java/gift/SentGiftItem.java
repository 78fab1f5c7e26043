package gift;

import app.chat.state.TranslatableMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a gift the user sent. */
public final class SentGiftItem extends ChatItemBinder<TranslatableMessage> {
    public SentGiftItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_send_gift);
    }
}
