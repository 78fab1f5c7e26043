package chat.manager;

import event.CallEvent;
import linker.LifecycleBinder;

public final class MessageThreadMapper extends LifecycleBinder {
    // Returns whether the message was dispatched without an exception
    @Override
    public Boolean apply(final Object data) throws Exception {
        final CallEvent message = (CallEvent) data;
        try {
            MessageDispatcher.dispatch(message);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
