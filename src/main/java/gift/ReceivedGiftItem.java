/*
 * Chat row for a received gift; all binding comes from the base binder, with this receiver gift
 * layout.
 */
package gift;

import app.chat.state.TranslatableMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a received gift. */
public final class ReceivedGiftItem extends ChatItemBinder<TranslatableMessage> {
    public ReceivedGiftItem(final MessageListener listener) {
        // The listener is passed on to the base binder.
        super(listener, R.layout.chat_item_receiver_gift);
    }
}
