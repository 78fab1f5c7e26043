package conversation;

import android.text.format.DateUtils;
import android.view.View;

import androidx.appcompat.app.z_2;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;
import app.databinding.AvatarItemBaseBinding;
import co.chatsdk.core.dao.Message;

import com.priretec.chat.R;
import com.priretec.chat.module.chat.MiMessageChatActivity;

import listener.HistoryItemListener;
import session.UserSession;

/**
 * One row of the conversation list: the peer's avatar and name, the newest message and its time,
 * and the unread count. A tap opens the chat, a long press the row's actions.
 */
public final class ConversationItemBinder extends BindingDelegate<ActionItem, AvatarItemBaseBinding> {
    public final HistoryItemListener listener;

    public ConversationItemBinder(HistoryItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_conversation;
    }

    @Override
    public int getBindingVariableId() {
        return 10;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<AvatarItemBaseBinding> holder, ActionItem item) {
        super.onBindViewHolder(holder, item);
        AvatarItemBaseBinding binding = holder.binding;
        if (item.user != null) {
            z_2.R(binding.avatarImage, UserSession.getAvatarUrl(item.user));
            binding.nameText.setText(item.user.getName());
        } else {
            binding.nameText.setText(item.jid);
        }
        Message last = item.lastMessage;
        binding.messageText.setText(last == null ? "" : last.getTextString());
        binding.timeText.setText(last == null || last.getDate() == null ? ""
                : DateUtils.getRelativeTimeSpanString(last.getDate()));
        binding.countText.setText(String.valueOf(item.count));
        holder.itemView.setOnClickListener(view ->
                MiMessageChatActivity.start(view.getContext(), item.jid, "message", "message"));
        holder.itemView.setOnLongClickListener(view -> {
            if (listener != null) {
                listener.showPopup(view, item);
            }
            return true;
        });
    }
}
