package common;

import androidx.appcompat.app.z_2;

import java.util.ArrayList;
import java.util.EnumSet;

import events.LoginEventType;

/**
 * Screens told about chat connection changes. The list is created by the first screen that
 * registers and dropped again when the last one leaves.
 */
public final class ConnectionObserver {
    public ArrayList<Listener> listeners;

    /** The events of the chat SDK's bus that are about its connection. */
    static final EnumSet<LoginEventType> CONNECTION_STATES = EnumSet.of(LoginEventType.Connected,
            LoginEventType.Disconnected, LoginEventType.Authenticated, LoginEventType.ConnectConflict,
            LoginEventType.ReconnectNotAuthorized);

    /** Passes each connection change of the chat SDK on to the screens registered at that time. */
    ConnectionObserver() {
        z_2.y().sourceOnMain().subscribe(event -> {
            if (listeners != null && CONNECTION_STATES.contains(event.type)) {
                for (Listener listener : new ArrayList<>(listeners)) {
                    listener.onConnectionStatusChanged(event.type);
                }
            }
        });
    }

    public interface Listener {
        void onConnectionStatusChanged(LoginEventType state);
    }

    public static final class Holder {
        public static final ConnectionObserver INSTANCE = new ConnectionObserver();
    }
}
