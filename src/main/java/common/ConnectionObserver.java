package common;

import java.util.ArrayList;

import events.LoginEventType;

/**
 * Screens told about chat connection changes. The list is created by the first screen that
 * registers and dropped again when the last one leaves.
 */
public final class ConnectionObserver {
    public ArrayList<Listener> listeners;

    public interface Listener {
        void onConnectionStatusChanged(LoginEventType state);
    }

    public static final class Holder {
        public static final ConnectionObserver INSTANCE = new ConnectionObserver();
    }
}
