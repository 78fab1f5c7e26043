package com.priretec.chat.module.home;

import java.util.ArrayList;

/**
 * Keeps the home screens that are alive. HomeActivity registers itself on create and leaves the
 * list in onDestroy.
 */
public final class HomeNotifier {
    public static HomeNotifier instance;

    public final ArrayList<Listener> listeners = new ArrayList<>();

    public static synchronized HomeNotifier getInstance() {
        if (instance == null) {
            instance = new HomeNotifier();
        }
        return instance;
    }

    /**
     * A listener is kept once, however often it registers.
     */
    public void register(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public interface Listener {
    }
}
