/*
 * RxJava step that dispatches each CallEvent through MessageDispatcher and turns any exception
 * into false, so one failed dispatch does not end the stream.
 */
package chat.manager;

import event.CallEvent;
import io.reactivex.functions.Function;

public final class MessageThreadMapper implements Function<Object, Boolean> {
    // Returns whether the message was dispatched without an exception
    @Override
    public Boolean apply(final Object data) throws Exception {
        // The cast sits outside the try, so an input that is not a CallEvent still errors the
        // stream.
        final CallEvent message = (CallEvent) data;
        try {
            MessageDispatcher.dispatch(message);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
