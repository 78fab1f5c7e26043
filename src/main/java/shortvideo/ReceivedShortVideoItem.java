/*
 * Binds CounterMessage rows of received short videos by giving ChatItemBinder the message listener
 * and the receiver-side video layout; it adds no behaviour of its own.
 */
package shortvideo;

import app.chat.state.CounterMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a received short video. */
public final class ReceivedShortVideoItem extends ChatItemBinder<CounterMessage> {
    public ReceivedShortVideoItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_receiver_video);
    }
}
