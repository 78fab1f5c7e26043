package app.chat.core.module.call;

/**
 * The small floating window that keeps a call's video on screen while the user is elsewhere.
 * Closing it runs its close listener.
 */
public class PriceHelper {
    public Runnable listener;

    public void close() {
        Runnable closeListener = listener;
        listener = null;
        if (closeListener != null) {
            closeListener.run();
        }
    }
}
