package count;

import app.chat.state.OptionMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a choice offered in a chat. */
public final class OptionItem extends ChatItemBinder<OptionMessage> {
    public OptionItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_receiver_story_qa);
    }
}
