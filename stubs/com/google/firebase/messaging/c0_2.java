// Stands in for Firebase Messaging's topics store (R8 name c0_2): the queue of topic operations
// not yet synced (b).
package com.google.firebase.messaging;

import java.util.ArrayDeque;

public final class c0_2 {
    public final Queue b = new Queue();

    public static final class Queue {
        private final ArrayDeque<String> items = new ArrayDeque<>();

        public synchronized boolean a(String item) {
            return items.add(item);
        }

        synchronized String poll() {
            return items.poll();
        }
    }
}
