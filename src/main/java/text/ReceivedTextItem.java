/*
 * Binds received text messages to the receiver text layout. Binding and listener handling are left
 * to the shared chat binder.
 */
package text;

import app.chat.state.LanguageMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a received text message. */
public final class ReceivedTextItem extends ChatItemBinder<LanguageMessage> {
    public ReceivedTextItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_receiver_text);
    }
}
