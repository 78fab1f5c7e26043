package heartbeat;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import co.chatsdk.xmpp.XMPPManager;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.jivesoftware.smack.packet.Presence;

/**
 * Keeps the chat connection marked alive while the home page lives: once a minute an available
 * presence goes to the server over an authenticated connection. The home page stops it and drops
 * the shared instance when it is destroyed.
 */
public final class HeartbeatManager {
    public static final long INTERVAL_SECONDS = 60;
    public static HeartbeatManager instance;

    public final AtomicBoolean running = new AtomicBoolean(false);
    public Disposable observer;

    public static synchronized HeartbeatManager getInstance() {
        if (instance == null) {
            instance = new HeartbeatManager();
        }
        return instance;
    }

    /** A second start while running does nothing. */
    public void start() {
        if (!running.compareAndSet(false, true)) {
            return;
        }
        observer = Observable.interval(INTERVAL_SECONDS, INTERVAL_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .subscribe(tick -> beat(), Throwable::printStackTrace);
    }

    public void beat() {
        try {
            XMPPManager.LocalConnection connection = XMPPManager.shared().getConnection();
            if (connection != null && connection.isAuthenticated()) {
                connection.sendStanza(new Presence(Presence.Type.available));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
