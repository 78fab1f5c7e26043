/*
 * Draws a received picture message (a CountMessage) with the receiver picture layout and hands the
 * listener to ChatItemBinder.
 */
package count;

import app.chat.state.CountMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a received picture. */
public final class ReceivedCountItem extends ChatItemBinder<CountMessage> {
    public ReceivedCountItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_receiver_picture);
    }
}
