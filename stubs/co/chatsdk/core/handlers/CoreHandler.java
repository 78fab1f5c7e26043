// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// Users of the local store: the signed-in one and any other by jid.
package co.chatsdk.core.handlers;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.dao.UserDao;
import co.chatsdk.xmpp.XMPPManager;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;
import events.ConversationEvent;
import events.LoginEventType;

public class CoreHandler {
    private final XMPPManager manager;
    private String currentUserEntityID;

    public CoreHandler(XMPPManager manager) {
        this.manager = manager;
    }

    /** The user row for a jid, created on first use. */
    public User loadUserFromJid(String jid) {
        User user = DaoCore.fetchEntityWithProperty(User.class, UserDao.Properties.EntityID, jid);
        return user != null ? user : DaoCore.createEntity(new User(jid));
    }

    public User currentUserModel() {
        return currentUserEntityID == null ? null : loadUserFromJid(currentUserEntityID);
    }

    public boolean isAuthenticated() {
        return currentUserEntityID != null;
    }

    public String getCurrentUserEntityID() {
        return currentUserEntityID;
    }

    /** Called on sign-in with the user's bare jid, and with null on sign-out. */
    public void setCurrentUserEntityID(String jid) {
        String old = currentUserEntityID;
        currentUserEntityID = jid;
        XMPPManager.register(jid, manager);
        if (jid != null && manager == XMPPManager.shared()) {
            XMPPCallManager.register(jid, XMPPCallManager.shared());
        }
        if (old != null && !old.equals(jid)) {
            manager.events.source().onNext(new ConversationEvent(LoginEventType.Logout));
        }
        if (jid != null && !jid.equals(old)) {
            ConversationEvent event = new ConversationEvent(LoginEventType.FirstLogin);
            event.jid = jid;
            manager.events.source().onNext(event);
        }
    }
}
