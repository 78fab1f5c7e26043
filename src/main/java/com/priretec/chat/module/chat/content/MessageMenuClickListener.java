/*
 * Shared click handler whose type picks both the action and how host and item are cast. Types 0
 * and 1 open a report dialog for the fragment's target JID, with source "chatroom" and the action
 * item's avatar. Type 0 attaches a picture message's image URL and type 1 a text message's text.
 * Any other type forwards an IndexedSkuItem to the TimedSkuAdapter's item listener.
 */
package com.priretec.chat.module.chat.content;

import android.view.View;

import com.priretec.chat.module.dialog.ReportDialogFragment;
import com.priretec.chat.ui.widgets.ItemClickListener;
import com.priretec.chat.module.bi.ui.coinstore.IndexedSkuItem;
import com.priretec.chat.module.bi.ui.coinstore.SkuItemWrapper;

import app.chat.state.CountMessage;
import app.chat.state.LanguageMessage;
import app.ui.shop.TimedSkuAdapter;
import event.CallEvent;
import session.UserSession;

public final class MessageMenuClickListener implements View.OnClickListener {
    public final int type;
    /**
     * This is cast to MiAbsMessageFragment for types 0 and 1, and to TimedSkuAdapter for every
     * other type.
     */
    public final Object host;
    /**
     * For type 0 this must be a CountMessage, for type 1 a LanguageMessage, and otherwise an
     * IndexedSkuItem.
     */
    public final Object item;

    public MessageMenuClickListener(int type, Object host, Object item) {
        this.type = type;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object itemObject = this.item;
        Object hostObject = this.host;
        switch (i) {
            case 0: {
                MiAbsMessageFragment miAbsMessageFragment = (MiAbsMessageFragment) hostObject;
                CallEvent callEvent = (CallEvent) itemObject;
                int requestCode = MiAbsMessageFragment.REQUEST_CODE;
                // Without an activity there is no fragment manager to show the dialog with, so the
                // click is ignored.
                if (miAbsMessageFragment.getActivity() != null) {
                    String imageUrl = ((CountMessage) callEvent).imageUrl;
                    // actionItem.user is dereferenced here, so the fragment's action item must be
                    // set before a report click.
                    ReportDialogFragment newInstance = ReportDialogFragment.newInstance(miAbsMessageFragment.targetJid, "chatroom", UserSession.getAvatarUrl(miAbsMessageFragment.actionItem.user));
                    newInstance.imageUrl = imageUrl;
                    newInstance.show(miAbsMessageFragment.getActivity().getSupportFragmentManager(), "ReportFragment");
                    return;
                }
                return;
            }
            case 1: {
                MiAbsMessageFragment miAbsMessageFragment = (MiAbsMessageFragment) hostObject;
                CallEvent callEvent = (CallEvent) itemObject;
                int requestCode = MiAbsMessageFragment.REQUEST_CODE;
                if (miAbsMessageFragment.getActivity() != null) {
                    String text = ((LanguageMessage) callEvent).text;
                    ReportDialogFragment newInstance = ReportDialogFragment.newInstance(miAbsMessageFragment.targetJid, "chatroom", UserSession.getAvatarUrl(miAbsMessageFragment.actionItem.user));
                    newInstance.detailText = text;
                    newInstance.show(miAbsMessageFragment.getActivity().getSupportFragmentManager(), "ReportFragment");
                    return;
                }
                return;
            }
            default: {
                TimedSkuAdapter timedSkuAdapter = (TimedSkuAdapter) hostObject;
                IndexedSkuItem indexedSkuItem = (IndexedSkuItem) itemObject;
                // With no listener on the adapter, the click does nothing.
                ItemClickListener<SkuItemWrapper> itemClickListener = timedSkuAdapter.listener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(indexedSkuItem);
                    return;
                }
                return;
            }
        }
    }
}
