package app.profile.setup;

import callbacks.ObservableCallback;

/**
 * Completion action that does nothing.
 */
public final class NoOpAction implements ObservableCallback {
    @Override
    public final void run() throws Exception {
    }
}
