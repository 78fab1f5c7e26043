/*
 * Dispatches a view click to one of three actions chosen by the type fixed at construction. Type 0
 * runs a wrapped listener and closes a PaymentOptionsDialog, type 1 deletes a chat message in the
 * background, and any other value hands an icebreak item to its adapter's listener. Owner and
 * payload are cast according to the type, so a caller must pass the pair that type expects or the
 * click throws ClassCastException.
 */
package payment.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.z_2;

import chat.icebreak.IceBreakAdapter;
import chat.icebreak.IceBreakItem;

import com.priretec.chat.R;
import com.priretec.chat.module.chat.content.MiAbsMessageFragment;
import com.priretec.chat.ui.widgets.ItemClickListener;

import event.CallEvent;

import conversation.ActionItem;


import chataction.DeleteMessageObserver;


public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object payload;

    public ActionClickListener(final int type, final Object owner, final Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = type;
        Object payloadValue = this.payload;
        Object ownerValue = owner;
        switch (kind) {
            case 0:
                final PaymentOptionsDialog optionsDialog = (PaymentOptionsDialog) ownerValue;
                final View.OnClickListener listener = (View.OnClickListener) payloadValue;
                // The wrapped listener runs before the dismissal, so it still handles this click;
                // the dialog is dismissed only if it exists and is still showing.
                listener.onClick(view);
                final AlertDialog alertDialog = optionsDialog.dialog;
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                break;
            case 1:
                final MiAbsMessageFragment fragment = (MiAbsMessageFragment) ownerValue;
                final CallEvent event = (CallEvent) payloadValue;
                final int res = MiAbsMessageFragment.REQUEST_CODE;
                fragment.getString(R.string.dialog_waiting_toast);
                final ActionItem item = fragment.actionItem;
                // Nothing is sent unless the fragment has an action item and the event exists; the
                // delete runs on the io scheduler and reports to a DeleteMessageObserver on the
                // main thread.
                if (item != null && event != null) {
                    z_2.h0().deleteMessage(item.getJid(), event.getMessageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteMessageObserver(event));
                }
                break;
            default:
                final IceBreakAdapter adapter = (IceBreakAdapter) ownerValue;
                final IceBreakItem item2 = (IceBreakItem) payloadValue;
                final ItemClickListener listener2 = adapter.listener;
                // Clicks are dropped while the adapter has no listener.
                if (listener2 != null) {
                    listener2.onItemClick(item2);
                }
                break;
        }
    }
}
