/*
 * Consumer that casts each item it gets to Throwable and does nothing more, so any error handed to
 * it is dropped.
 */
package com.priretec.chat.module.notify;

import io.reactivex.functions.Consumer;


public final class ErrorIgnoringConsumer implements Consumer {

    @Override
    public final void accept(Object o) {
        Throwable t = (Throwable) o;
    }
}
