package text;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingViewHolder;
import app.chat.state.LanguageMessage;
import app.databinding.MessageItemBinding;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a text message the user sent. */
public final class SentTextItem extends ChatItemBinder<LanguageMessage> {
    public SentTextItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_send_text);
    }

    /** The row's send-state mark shows a failed send, and a tap on it sends the text again. */
    @Override
    public void onBindViewHolder(final BindingViewHolder<ViewDataBinding> holder, final LanguageMessage item) {
        super.onBindViewHolder(holder, item);
        ((MessageItemBinding) holder.binding).sendStateView.updateMessageState(item, listener);
    }
}
