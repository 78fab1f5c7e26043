/*
 * Closes the given IntentPaymentActivity whenever the dialog this listener is attached to is
 * cancelled, for example with the back key.
 */
package com.priretec.chat.module.bi.ui.intent;

import android.content.DialogInterface;

public final class PaymentCancelListener implements DialogInterface.OnCancelListener {
    public final IntentPaymentActivity activity;

    public PaymentCancelListener(final IntentPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
