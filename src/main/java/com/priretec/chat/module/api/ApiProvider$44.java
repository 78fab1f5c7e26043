/*
 * Consumer for errors whose accept only renders the throwable's stack trace as text through
 * Log.getStackTraceString.
 */
package com.priretec.chat.module.api;

import io.reactivex.functions.Consumer;
import android.util.Log;


class ThrowableLogConsumer implements Consumer<Throwable> {
    public ThrowableLogConsumer() {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        Log.getStackTraceString(throwable);
    }
}
