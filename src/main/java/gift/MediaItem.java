package gift;

import app.chat.state.MediaMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a gift the other user asks for. */
public final class MediaItem extends ChatItemBinder<MediaMessage> {
    public MediaItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_receiver_demand_gift);
    }
}
