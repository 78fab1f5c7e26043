package lf;

import kf.TaskRunner;

/**
 * A presenter that loads through a Google Play services task; its runner, when one is set, is told
 * of the outcome (app.bootstrap.CallbackDispatcher passes a failure on with code -1).
 */
public class LoaderPresenter {
    public TaskRunner taskRunner;
}
