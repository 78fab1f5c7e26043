/*
 * An RxJava error consumer that ignores the throwable and reloads the payment channel fragment, so
 * a failed emission still fills the list.
 */
package com.priretec.chat.module.bi.ui.intent;

import io.reactivex.functions.Consumer;

public final class ReloadOnError implements Consumer {
    public final PaymentChannelFragment fragment;

    public ReloadOnError(final PaymentChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        fragment.reloadData();
    }
}
