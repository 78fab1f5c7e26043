/*
 * An RxJava success consumer that ignores the emitted value and reloads the payment channel
 * fragment's list and selected reward coins.
 */
package com.priretec.chat.module.bi.ui.intent;

import io.reactivex.functions.Consumer;

public final class ReloadOnSuccess implements Consumer {
    public final PaymentChannelFragment fragment;

    public ReloadOnSuccess(final PaymentChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object str) throws Exception {
        fragment.reloadData();
    }
}
