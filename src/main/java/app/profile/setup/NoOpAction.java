/*
 * Rx Action that does nothing when run.
 */
package app.profile.setup;

import io.reactivex.functions.Action;


public final class NoOpAction implements Action {
    @Override
    public final void run() throws Exception {
    }
}
