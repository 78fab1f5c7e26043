package app.videocall;

/**
 * Action with an empty body; running it has no effect.
 */
public final class NoOpCompletion implements hi.a_2 {

    @Override
    public final void run() throws Exception {
        // No-op completion handler
    }
}
