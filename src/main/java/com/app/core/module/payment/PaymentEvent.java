package com.app.core.module.payment;

/** A payment event offered to the PaymentManager's listeners. */
public final class PaymentEvent {
}
