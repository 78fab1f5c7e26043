package com.priretec.chat.module.live.present;

import co.chatsdk.core.dao.Thread;
import io.reactivex.functions.Consumer;

/** Hands the loaded chat thread of the call to the presenter, on the main thread. */
public final class ThreadLoadedConsumer implements Consumer<Thread> {
    public final CallPresenter presenter;

    public ThreadLoadedConsumer(CallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Thread thread) {
        presenter.threadData.setValue(thread);
    }
}
