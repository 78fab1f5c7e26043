/*
 * Handles the confirm button of the payment dialog that DialogContentBinder builds. It reports a
 * confirm-click event carrying the target JID, whether that JID is an anchor, and the fragment's
 * current price. It then asks the fragment to go ahead with payment for the stored message and
 * closes the dialog.
 */
package com.priretec.chat.module.chat.content;

import androidx.collection.ArrayMap;
import android.view.View;

import com.priretec.chat.ui.widgets.ActionDialogFragment;
import com.priretec.chat.utility.UIHelper;

import app.analytics.EventReporter;

public final class CallPayConfirmClickListener implements View.OnClickListener {
    public final ActionDialogFragment dialog;
    public final MiAbsMessageFragment fragment;
    /**
     * This is the text handed to confirmCallPay, the same value DialogContentBinder was created
     * with.
     */
    public final String message;

    public CallPayConfirmClickListener(MiAbsMessageFragment miAbsMessageFragment, String message, ActionDialogFragment actionDialogFragment) {
        this.fragment = miAbsMessageFragment;
        this.message = message;
        this.dialog = actionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        MiAbsMessageFragment miAbsMessageFragment = this.fragment;
        String targetJid = miAbsMessageFragment.targetJid;
        long price = miAbsMessageFragment.getPrice();
        ArrayMap buildBaseParams = EventReporter.buildBaseParams();
        buildBaseParams.put("target_jid", targetJid);
        buildBaseParams.put("is_goddess", UIHelper.isAnchor(targetJid));
        buildBaseParams.put("price", price);
        EventReporter.sendEvent("event_friendcall_pay_click_confirm", buildBaseParams);
        // confirmCallPay runs before the dialog closes. dismissAllowingStateLoss lets the dialog
        // close even if the host's state has already been saved, where a plain dismiss would
        // throw.
        miAbsMessageFragment.confirmCallPay(this.message);
        this.dialog.dismissAllowingStateLoss();
    }
}
