package chat.manager;

import androidx.appcompat.app.z_2;

import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import io.reactivex.Single;

/**
 * Opens the 1:1 chat thread with a user, creating it when there is none yet.
 */
public final class ThreadStore {

    private ThreadStore() {
    }

    /** The thread with the user of the jid; the work runs when subscribed. */
    public static Single<Thread> loadThread(String jid) {
        return Single.fromCallable(() -> {
            User user = z_2.q().loadUserFromJid(jid);
            return z_2.h0().threadWith(user);
        });
    }
}
