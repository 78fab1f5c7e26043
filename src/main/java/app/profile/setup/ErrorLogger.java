/*
 * Consumer that casts its value to Throwable and otherwise ignores it.
 */
package app.profile.setup;

import io.reactivex.functions.Consumer;

public final class ErrorLogger implements Consumer {
    @Override
    public final void accept(Object value) throws Exception {
        Throwable throwable = (Throwable) value;
    }
}
