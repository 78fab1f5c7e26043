package app.profile.setup;

import callbacks.ValueConsumer;

/**
 * Takes a Throwable and discards it; nothing is logged.
 */
public final class ErrorLogger implements ValueConsumer {
    @Override
    public final void accept(Object value) throws Exception {
        Throwable throwable = (Throwable) value;
    }
}
