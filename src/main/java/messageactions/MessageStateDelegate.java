/*
 * Binds send-state message rows. After the base binding it refreshes the send-state view from the
 * message and the fragment's listener, then hooks a long-click on the retry icon that forwards the
 * message to that listener.
 */
package messageactions;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;
import app.chat.state.ContactMessage;
import app.databinding.SendStateBinding;
import chat.adapter.BaseMessageViewHolder;
import com.priretec.chat.R;
import com.priretec.chat.module.chat.content.MiAbsMessageFragment;

/**
 * Delegate for message send-state rows. Both onBindViewHolder overloads do the same work, so state and
 * long-click are set whichever one is called.
 */
public final class MessageStateDelegate extends BaseMessageViewHolder {

    public MessageStateDelegate(MiAbsMessageFragment miAbsMessageFragment) {
        super(miAbsMessageFragment);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        ContactMessage message = (ContactMessage) object;
        super.onBindViewHolder(bindingViewHolder, message);
        SendStateBinding binding = (SendStateBinding) bindingViewHolder.binding;
        binding.sendStateView.updateMessageState(message, this.listener);
        // A new listener is made on every bind, so a recycled row always reports the message it
        // currently shows.
        StateLongClickListener longClick = new StateLongClickListener(this, message);
        binding.retryIcon.setOnLongClickListener(longClick);
    }

    @Override
    public final int getLayoutId() {
        // The bind methods cast the holder's binding to SendStateBinding, so this layout must
        // produce that binding type.
        return R.layout.chat_item_send_sticker;
    }

    @Override
    public final int getBindingVariableId() {
        // This is the same binding variable id that TextMessageDelegate returns.
        return 44;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder bindingViewHolder, Object object) {
        ContactMessage message = (ContactMessage) object;
        super.onBindViewHolder(bindingViewHolder, message);
        SendStateBinding binding = (SendStateBinding) bindingViewHolder.binding;
        binding.sendStateView.updateMessageState(message, this.listener);
        StateLongClickListener longClick = new StateLongClickListener(this, message);
        binding.retryIcon.setOnLongClickListener(longClick);
    }
}
