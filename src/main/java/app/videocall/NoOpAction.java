/*
 * RxJava Action whose run does nothing and never throws.
 */
package app.videocall;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {

    @Override
    public final void run() throws Exception {
        // No-op action
    }
}
