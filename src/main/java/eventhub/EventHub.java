package eventhub;

import java.util.ArrayList;
import java.util.List;

/** The listeners that each event payload is handed to, in the order they were added. */
public final class EventHub {
    public final List<EventListener> listeners = new ArrayList<>();
}
