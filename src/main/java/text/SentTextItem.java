package text;

import app.chat.state.LanguageMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a text message the user sent. */
public final class SentTextItem extends ChatItemBinder<LanguageMessage> {
    public SentTextItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_send_text);
    }
}
