// Stands in for the event filter of the app's chat SDK fork (not served): written from the app's calls.
// Passes the events of the given types.
package events;

import io.reactivex.functions.Predicate;

public class EventTypeFilter implements Predicate<ConversationEvent> {
    private final LoginEventType[] types;

    public EventTypeFilter(LoginEventType... types) {
        this.types = types;
    }

    @Override
    public boolean test(ConversationEvent event) {
        for (LoginEventType type : types) {
            if (event.type == type) {
                return true;
            }
        }
        return false;
    }
}
