package eventhub;

import eventdata.EventPayload;

/** Told about each payload an EventHub hands on. */
public interface EventListener {
    void onEvent(EventPayload payload);
}
