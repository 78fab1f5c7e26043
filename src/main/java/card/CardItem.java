package card;

import app.chat.state.SingleTextMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a card sent by the service. */
public final class CardItem extends ChatItemBinder<SingleTextMessage> {
    public CardItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_receiver_manager);
    }
}
