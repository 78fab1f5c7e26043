package app.ui.callback;

/**
 * Tells a listener that posted work has succeeded; DispatchRunnable kind 0 runs the call on the
 * thread it is posted to.
 */
public final class TaskNotifier {

    private TaskNotifier() {
    }

    public interface Listener {
        void onSuccess();
    }
}
