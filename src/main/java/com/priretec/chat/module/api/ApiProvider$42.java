package com.priretec.chat.module.api;

import reactivefn.ObservableCallback;

/**
 * Completion callback that does nothing when run.
 */
class NoOpCallback implements ObservableCallback {
    public NoOpCallback() {
    }

    @Override
    public void run() throws Exception {
    }
}
