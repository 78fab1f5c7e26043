/*
 * Error handler that ignores the error itself and calls advance() on the manager; in state 16 that
 * moves the flow to 256 and starts the countdown.
 */
package com.priretec.chat.module.home;

import io.reactivex.functions.Consumer;

public final class RetryErrorConsumer implements Consumer {
    public final MatchFlowManager controller;

    public RetryErrorConsumer(MatchFlowManager controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object error) throws Exception {
        controller.advance();
    }
}
