package app.chat.core.module.call;

import call.CallBlurManager;

/**
 * Close listener of the floating video window on the match page: with the window gone the local
 * preview has no screen left, so it stops.
 */
public class PriceListener implements Runnable {
    public final CallBlurManager manager;

    public PriceListener(CallBlurManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.stopPreview();
    }
}
