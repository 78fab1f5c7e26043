package base;

/**
 * Runs a screen step posted to the UI thread; kind picks the step and target is the screen it
 * runs on. Kind 0 dismisses the loading dialog of a BaseFragment.
 */
public final class DismissRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DismissRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((BaseFragment) this.target).hideLoading();
                return;
        }
    }
}
