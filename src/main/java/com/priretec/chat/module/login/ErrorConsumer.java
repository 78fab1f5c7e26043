/*
 * Rx error callback that casts the incoming value to Throwable and takes no further action.
 */
package com.priretec.chat.module.login;

import io.reactivex.functions.Consumer;


public final class ErrorConsumer implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        // The error is ignored
        Throwable th = (Throwable) obj;
        th.toString();
    }
}
