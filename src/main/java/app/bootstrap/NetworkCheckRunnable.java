/*
 * Runs one upload attempt for a chat session on behalf of a WebLoader. A guarded database task
 * runs first, then the active network decides between uploading now and a guarded offline
 * reschedule. A SyncException from any step reschedules the session with the retry count raised by
 * one. The finish callback runs in every case, including when another exception escapes.
 */
package app.bootstrap;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

import app.dispatch2.Database;
import app.ime.TaskDispatcher;
import session.ChatSession;
import session.ChatSessionImpl;
import sync.SyncException;
import sync.SyncGuard;

public final class NetworkCheckRunnable implements Runnable {
    public final ChatSession event;
    public final Runnable onFinish;
    public final int retries;
    public final WebLoader loader;

    public NetworkCheckRunnable(WebLoader webLoader, ChatSessionImpl event2, int retries2, Runnable onFinish2) {
        this.loader = webLoader;
        this.event = event2;
        this.retries = retries2;
        this.onFinish = onFinish2;
    }

    @Override
    public final void run() {
        ChatSession session = this.event;
        int retries = this.retries;
        Runnable runnable = this.onFinish;
        WebLoader webLoader = this.loader;
        SyncGuard guard = webLoader.guard;
        try {
            Database database = webLoader.database;
            // A null database throws here, and because that is not a SyncException it escapes
            // after onFinish has run.
            Objects.requireNonNull(database);
            guard.runGuarded(new TaskDispatcher(database, 1));
            boolean isConnected = true;
            NetworkInfo connectMgrNetwork = ((ConnectivityManager) webLoader.context.getSystemService("connectivity")).getActiveNetworkInfo();
            // No active network, or one that is not connected, counts as offline.
            if (connectMgrNetwork == null || !connectMgrNetwork.isConnected()) {
                isConnected = false;
            }
            if (!isConnected) {
                guard.runGuarded(new OfflineRescheduleAction(webLoader, session, retries));
            } else {
                webLoader.upload(session, retries);
            }
        } catch (SyncException e2) {
            // For example, a failure at retry count 2 schedules the session again with count 3.
            webLoader.scheduler.schedule(session, retries + 1);
        } finally {
            runnable.run();
        }
    }
}
