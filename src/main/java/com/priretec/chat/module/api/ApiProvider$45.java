package com.priretec.chat.module.api;

import reactivefn.ObservableCallback;

/**
 * Action callback that does nothing when run.
 */
class NoOpAction implements ObservableCallback {
    public NoOpAction() {
    }

    @Override
    public void run() throws Exception {
    }
}
