package gift;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingViewHolder;
import app.chat.state.TranslatableMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;
import com.priretec.chat.module.chat.content.adapter.SendStateView;

/** Row of a gift the user sent. */
public final class SentGiftItem extends ChatItemBinder<TranslatableMessage> {
    public SentGiftItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_send_gift);
    }

    /** The row's send-state mark shows a failed send, and a tap on it sends the gift again. */
    @Override
    public void onBindViewHolder(final BindingViewHolder<ViewDataBinding> holder, final TranslatableMessage item) {
        super.onBindViewHolder(holder, item);
        ((SendStateView) holder.binding.getRoot().findViewById(R.id.sendStateView)).updateMessageState(item, listener);
    }
}
