package com.priretec.chat.module.live.present;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** A call's chat thread that could not be loaded: the call goes on without its chat. */
public final class ThreadErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Log.w("CallPresenter", "call thread not loaded", throwable);
    }
}
