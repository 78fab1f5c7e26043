/*
 * Process-wide listener registry created on first use: addListener and removeListener edit one
 * shared list, and notifyListeners calls onEvent on each listener that is registered when it
 * starts.
 */
package app.event;

import java.util.ArrayList;
import java.util.Iterator;

public final class EventDispatcher {
    public static EventDispatcher instance;
    public final ArrayList listeners = new ArrayList();

    public interface Listener {
        void onEvent();
    }

    /**
     * The lock and the second null test stop two threads that both saw null from creating two
     * instances.
     */
    public static EventDispatcher getInstance() {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }

    public final void addListener(Listener listener) {
        ArrayList arrayList = this.listeners;
        if (arrayList.contains(listener)) {
            return;
        }
        arrayList.add(listener);
    }

    public final void notifyListeners(final String str) {
        ArrayList arrayList = this.listeners;
        if (arrayList.isEmpty()) {
            return;
        }
        // Looping over a copy lets onEvent add or remove listeners without disturbing this pass.
        Iterator it = new ArrayList(arrayList).iterator();
        while (it.hasNext()) {
            ((Listener) it.next()).onEvent();
        }
    }

    public final void removeListener(Listener listener) {
        ArrayList arrayList = this.listeners;
        int indexOf = arrayList.indexOf(listener);
        if (indexOf != -1) {
            arrayList.remove(indexOf);
        }
    }
}
