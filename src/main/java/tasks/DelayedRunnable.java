package tasks;

import session.UserSession;

/**
 * Work a screen starts on its own thread, by kind: 2 follows a change of the app language and
 * loads the main info again, so that the texts the server sends come in the new language.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;

    public DelayedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            UserSession.getInstance().requestMainInfo(null);
        }
    }
}
