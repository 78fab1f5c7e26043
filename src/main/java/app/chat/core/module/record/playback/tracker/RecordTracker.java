/*
 * Collects non-null RecordEvents in the order they arrive. Both methods lock the instance, so a
 * track and a read from different threads never interleave.
 */
package app.chat.core.module.record.playback.tracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chat.core.module.record.playback.RecordEvent;

/** Keeps the steps of the page in the order they happened. */
public class RecordTracker {
    private final List<RecordEvent> events = new ArrayList<>();

    public synchronized void track(RecordEvent event) {
        if (event != null) {
            events.add(event);
        }
    }

    public synchronized List<RecordEvent> getEvents() {
        // Copies the list before wrapping it, so a list already handed out never changes when
        // later events are tracked.
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
