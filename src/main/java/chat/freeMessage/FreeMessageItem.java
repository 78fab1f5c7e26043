/*
 * Binding delegate for a chat card that shows how many free text messages the user has left and
 * offers a recharge button. The count comes from the session's main info each time a row is bound.
 * A click on the button logs an event and opens the coin store dialog tagged with this item's room
 * id.
 */
package chat.freeMessage;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.EventReporter;
import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;
import app.chat.state.EmptyMessage;
import app.databinding.ActionCardBaseBinding;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;

import session.UserSession;

public final class FreeMessageItem extends BindingDelegate<EmptyMessage, ActionCardBaseBinding> {
    public final String roomId;

    /**
     * The room id is kept only to be passed to the coin store when the recharge button is clicked.
     */
    public FreeMessageItem(String chat_room_free_message_dialog) {
        roomId = chat_room_free_message_dialog;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.consume_free_message_remain_item;
    }

    @Override
    public final int getBindingVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(final BindingViewHolder<ActionCardBaseBinding> holder, EmptyMessage data) {
        super.onBindViewHolder(holder, data);
        ActionCardBaseBinding binding = holder.binding;
        VCProto.MainInfoResponse mainInfo = UserSession.getInstance().mainInfo;
        // Before the session has main info, the text shows a fixed 10 instead of the real count.
        binding.messageText.setText(MiApp.instance.getString(R.string.free_text_messages_you_have_left, mainInfo != null ? mainInfo.freeMsgs : 10));
        binding.rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.logRawEvent("event_chatroom_free_message_dialog_click");
                // The cast requires the row to be hosted in an AppCompatActivity; any other
                // context throws ClassCastException here.
                AppCompatActivity activity = (AppCompatActivity) holder.itemView.getContext();
                // The store opens with source "chatroom" and this item's room id.
                CoinStoreFragment.newInstance("chatroom", roomId).show(activity.getSupportFragmentManager(), "CoinStoreFragment");
            }
        });
    }
}
