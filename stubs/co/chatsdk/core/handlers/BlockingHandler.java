// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// The jids the signed-in user blocked; messages from them are not taken in (XMPPManager.receive).
package co.chatsdk.core.handlers;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BlockingHandler {
    private final Set<String> blocked = ConcurrentHashMap.newKeySet();

    public boolean isBlocked(String jid) {
        return jid != null && blocked.contains(jid);
    }

    public void block(String jid) {
        blocked.add(jid);
    }

    public void unblock(String jid) {
        blocked.remove(jid);
    }

    /** The blocked jids, in no particular order. */
    public Set<String> getBlockedJids() {
        return java.util.Collections.unmodifiableSet(blocked);
    }
}
