/*
 * Holds an IntentPaymentActivity for order status dialog events; no listener methods are declared
 * here.
 */
package com.priretec.chat.module.bi.ui.intent;

import payment.ui.OrderStatusDialog;

public final class PaymentActivityRef implements OrderStatusDialog.EventListener {
    public final IntentPaymentActivity activity;

    public PaymentActivityRef(final IntentPaymentActivity activity) {
        this.activity = activity;
    }
}
