package com.priretec.chat.module.api;

import android.util.Log;

import reactivefn.Consumer;

/**
 * Builds the throwable's stack trace string and discards it.
 */
class StackTraceLogConsumer implements Consumer<Throwable> {
    public StackTraceLogConsumer() {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        Log.getStackTraceString(throwable);
    }
}
