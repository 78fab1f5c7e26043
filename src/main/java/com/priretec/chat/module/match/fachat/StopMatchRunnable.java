/*
 * When run, hides the widgets of the fragment reached through the callback's outer reference.
 */
package com.priretec.chat.module.match.fachat;

public final class StopMatchRunnable implements Runnable {

    public final FaChatMatchFragment.MatchStateCallback callback;

    public StopMatchRunnable(FaChatMatchFragment.MatchStateCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.outer.setWidgetsVisible(false);
    }
}
