package shortvideo;

import app.chat.state.CounterMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a short video the user sent. */
public final class SentShortVideoItem extends ChatItemBinder<CounterMessage> {
    public SentShortVideoItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_send_video);
    }
}
