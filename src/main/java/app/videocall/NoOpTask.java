/*
 * ActionTask whose run does nothing, passed where a completion action is required.
 */
package app.videocall;

import rxutil.ActionTask;

public final class NoOpTask extends ActionTask {
    public NoOpTask() {
        super(null);
    }

    @Override
    public final void run() throws Exception {
    }
}
