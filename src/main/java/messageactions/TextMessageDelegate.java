/*
 * Binds text message rows. After the base binding it attaches a long-click listener to the icon
 * view that reports the row's message to the fragment's listener.
 */
package messageactions;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;
import app.chat.state.ContactMessage;
import app.databinding.ChatModelBinding;
import chat.adapter.BaseMessageViewHolder;
import com.priretec.chat.R;
import com.priretec.chat.module.chat.content.MiAbsMessageFragment;

/**
 * Delegate for text message rows. Both onBindViewHolder overloads do the same work, so the long-click is
 * attached whichever one is called.
 */
public final class TextMessageDelegate extends BaseMessageViewHolder {

    public TextMessageDelegate(MiAbsMessageFragment miAbsMessageFragment) {
        super(miAbsMessageFragment);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        ContactMessage message = (ContactMessage) object;
        super.onBindViewHolder(bindingViewHolder, message);
        ChatModelBinding binding = (ChatModelBinding) bindingViewHolder.binding;
        // Replaced on every bind, so a recycled row's icon always carries its current message.
        binding.iconView.setOnLongClickListener(new TextLongClickListener(this, message));
    }

    @Override
    public final int getLayoutId() {
        // The bind methods cast the binding to ChatModelBinding, so this layout must produce that
        // binding type.
        return R.layout.chat_item_receiver_sticker;
    }

    @Override
    public final int getBindingVariableId() {
        // Shares binding variable id 44 with MessageStateDelegate.
        return 44;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder bindingViewHolder, Object object) {
        ContactMessage message = (ContactMessage) object;
        super.onBindViewHolder(bindingViewHolder, message);
        ChatModelBinding binding = (ChatModelBinding) bindingViewHolder.binding;
        binding.iconView.setOnLongClickListener(new TextLongClickListener(this, message));
    }
}
