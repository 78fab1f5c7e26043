package cache;

import android.database.Cursor;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.dao.UserDao;

/** The chat users already known on this device, looked up by jid without creating any. */
public final class SessionCache {
    /** The thread types the chat lists and the unread badge cover. */
    public static final Integer[] TYPES = {1, 2, 8, 16};
    public static final Integer[] types = TYPES;

    private SessionCache() {
    }

    /** The stored user with this jid, or null when there is none yet. */
    public static User findUser(String jid) {
        if (jid == null) {
            return null;
        }
        return DaoCore.fetchEntityWithProperty(User.class, UserDao.Properties.EntityID, jid);
    }

    /**
     * Counts (column ALLCOUNT) the unread messages, other than type 46, in the threads of TYPES
     * that the user with this id takes part in; the user's own messages (jid) are not counted.
     */
    public static Cursor queryCount(Long userId, String jid) {
        String sql = "select count(*) as ALLCOUNT from MESSAGE where MESSAGE.TYPE not in (46) and (IS_READ is not 1)"
                + " and THREAD_ID in (select THREAD_ID from USER_THREAD_LINK where USER_ID = ? and THREAD_ID in"
                + " (select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16)))"
                + " and (SENDER_ID is null or SENDER_ID not in (select _id from USER where ENTITY_ID = ? or _id = ?))";
        String id = String.valueOf(userId);
        return DaoCore.daoSession.getDatabase().rawQuery(sql, new String[]{id, jid == null ? "" : jid, id});
    }
}
