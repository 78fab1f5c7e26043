// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
package co.chatsdk.xmpp;

import co.chatsdk.core.dao.User;
import co.chatsdk.core.handlers.CoreHandler;
import io.reactivex.Single;

public class XMPPUserManager {
    private final CoreHandler core;

    XMPPUserManager(CoreHandler core) {
        this.core = core;
    }

    /** The user for a jid from the local store (created on first use), on subscription. */
    public Single<User> loadUserFromJid(String jid) {
        return Single.fromCallable(() -> core.loadUserFromJid(jid));
    }
}
