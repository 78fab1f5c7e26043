package app.chat.message;

import android.graphics.Color;

import com.priretec.chat.R;
import com.priretec.chat.module.chat.content.MiAbsMessageFragment;

import chat.adapter.BaseMessageViewHolder;
import app.binding.BindingViewHolder;
import app.chat.state.SingleStringMessage;
import databinding.MessageItemBinding;

/**
 * Binds chat items into bubble views.
 */
public final class MessageItemBinder extends BaseMessageViewHolder<SingleStringMessage, MessageItemBinding> {

    /**
     * Creates a binder for message-detail item views.
     *
     * @param fragment owning fragment for listener callbacks
     */
    public MessageItemBinder(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    /**
     * Returns the layout used by each message item.
     *
     * @return layout resource id used for inflation
     */
    @Override public final int getLayoutId() {
        return R.layout.message_item;
    }

    /**
     * Returns the bindable payload variable name.
     *
     * @return BR variable id for the binding
     */
    @Override public final int getBindingVariableId() {
        // This id must match the variable the message_item layout declares for the message.
        return 44;
    }

    /**
     * Binds the message content and local styling.
     *
     * @param holder view holder containing the binding
     * @param message source message backing the row
     */
    @Override
    public final void onBindViewHolder(BindingViewHolder<MessageItemBinding> holder, SingleStringMessage message) {
        // Runs first so the local styling below is applied after the base binding.
        super.onBindViewHolder(holder, message);

        final MessageItemBinding binding = holder.binding;

        // A new listener is attached on every bind, so a recycled bubble reports the message it
        // currently shows.
        binding.bubble.setOnLongClickListener(new MessageLongClickListener(this, message));

        loadUserAvatar(binding.avatar);
        // Text is always black, whatever the message or sender.
        binding.textContent.setTextColor(Color.BLACK);
        setBubbleBackground(binding.bubble, message);
        applyMessagePadding(holder, binding.container, binding.spacer, binding.avatar, message);
    }
}
