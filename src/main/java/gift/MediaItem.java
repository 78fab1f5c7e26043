package gift;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingViewHolder;
import app.chat.state.MediaMessage;
import app.databinding.GiftItemBinding;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a gift the other user asks for. */
public final class MediaItem extends ChatItemBinder<MediaMessage> {
    public MediaItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_receiver_demand_gift);
    }

    /** The row's "Send" label, clickable until the ask is answered, answers it as a tap on the row does. */
    @Override
    public void onBindViewHolder(final BindingViewHolder<ViewDataBinding> holder, final MediaMessage item) {
        super.onBindViewHolder(holder, item);
        final GiftItemBinding binding = (GiftItemBinding) holder.binding;
        final boolean unanswered = binding.titleText.isClickable();
        binding.titleText.setOnClickListener(v -> binding.getRoot().performClick());
        binding.titleText.setClickable(unanswered);
    }
}
