/*
 * Deletes one chat message when clicked. It pairs the JID of the fragment's current action item
 * with the message id and runs the delete call on the RxJava I/O scheduler. The result goes to a
 * DeleteMessageObserver built around the same message, on the Android main thread. The type field
 * only picks a switch branch, and both branches take the same steps.
 */
package com.priretec.chat.module.chat.content;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.view.View;

import androidx.appcompat.app.z_2;

import chataction.DeleteMessageObserver;
import conversation.ActionItem;
import event.CallEvent;

public final class DeleteMessageClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 falls to the default branch.
     */
    public final int type;
    public final MiAbsMessageFragment fragment;
    public final CallEvent message;

    public DeleteMessageClickListener(MiAbsMessageFragment miAbsMessageFragment, CallEvent callEvent, int type) {
        this.type = type;
        this.fragment = miAbsMessageFragment;
        this.message = callEvent;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        CallEvent callEvent = this.message;
        MiAbsMessageFragment miAbsMessageFragment = this.fragment;
        switch (i) {
            case 0: {
                int requestCode = MiAbsMessageFragment.REQUEST_CODE;
                miAbsMessageFragment.getString(2131886442);
                ActionItem actionItem = miAbsMessageFragment.actionItem;
                // If the fragment has no action item yet, or no message was given, the click does
                // nothing.
                if (actionItem != null && callEvent != null) {
                    // subscribeOn moves the delete off the UI thread. observeOn makes the observer
                    // run on the main thread, where views may be touched.
                    z_2.h0().deleteMessage(actionItem.getJid(), callEvent.getMessageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteMessageObserver(callEvent));
                    return;
                }
                return;
            }
            default: {
                int requestCode = MiAbsMessageFragment.REQUEST_CODE;
                miAbsMessageFragment.getString(2131886442);
                ActionItem actionItem = miAbsMessageFragment.actionItem;
                if (actionItem != null && callEvent != null) {
                    z_2.h0().deleteMessage(actionItem.getJid(), callEvent.getMessageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteMessageObserver(callEvent));
                    return;
                }
                return;
            }
        }
    }
}
