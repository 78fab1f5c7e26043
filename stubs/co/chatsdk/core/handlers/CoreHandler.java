// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// Users of the local store: the signed-in one and any other by jid.
package co.chatsdk.core.handlers;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.dao.UserDao;

public class CoreHandler {
    private String currentUserEntityID;

    /** The user row for a jid, created on first use. */
    public User loadUserFromJid(String jid) {
        User user = DaoCore.fetchEntityWithProperty(User.class, UserDao.Properties.EntityID, jid);
        return user != null ? user : DaoCore.createEntity(new User(jid));
    }

    public User currentUserModel() {
        return currentUserEntityID == null ? null : loadUserFromJid(currentUserEntityID);
    }

    public String getCurrentUserEntityID() {
        return currentUserEntityID;
    }

    /** Called on sign-in with the user's bare jid, and with null on sign-out. */
    public void setCurrentUserEntityID(String jid) {
        currentUserEntityID = jid;
    }
}
