package cache;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.dao.UserDao;

/** The chat users already known on this device, looked up by jid without creating any. */
public final class SessionCache {
    private SessionCache() {
    }

    /** The stored user with this jid, or null when there is none yet. */
    public static User findUser(String jid) {
        if (jid == null) {
            return null;
        }
        return DaoCore.fetchEntityWithProperty(User.class, UserDao.Properties.EntityID, jid);
    }
}
