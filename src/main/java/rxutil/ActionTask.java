package rxutil;

import io.reactivex.functions.Action;

/** A completion action of a subscription: runs the task it was given, if any. */
public class ActionTask implements Action {
    private final Runnable task;

    public ActionTask(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() throws Exception {
        if (task != null) {
            task.run();
        }
    }
}
