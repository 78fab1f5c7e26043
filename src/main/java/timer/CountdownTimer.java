package timer;

import io.reactivex.disposables.Disposable;

/** The countdown a call screen keeps; the screen stops it when the call ends. */
public final class CountdownTimer {
    private Disposable countdown;

    /** Ends the running countdown, if any. */
    public void stop() {
        if (countdown != null) {
            countdown.dispose();
            countdown = null;
        }
    }
}
