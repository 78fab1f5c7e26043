/*
 * Runs the fragment's resetAndLoad later; the refresh receiver posts it when a broadcast arrives
 * while the list is scrolling.
 */
package com.priretec.chat.module.messages.videohistory;

public final class ReloadRunnable implements Runnable {
    public final MiMessageVideoHistoryFragment receiver;

    public ReloadRunnable(MiMessageVideoHistoryFragment receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        this.receiver.resetAndLoad();
    }
}
