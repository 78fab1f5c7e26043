package app.lib.main.module.chatdb;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.DaoSession;

/** The chat store on this device (users, threads, messages, call history). */
public final class ChatDatabaseManager {
    private ChatDatabaseManager() {
    }

    /** Empties the chat store, so that the next account starts with none of the last one's chats. */
    public static void reset() {
        DaoSession session = DaoCore.daoSession;
        session.getMessageDao().deleteAll();
        session.getDatabase().execSQL("DELETE FROM USER_THREAD_LINK");
        session.getThreadDao().deleteAll();
        session.getUserDao().deleteAll();
        session.getVideoHistoryInfoDao().deleteAll();
    }
}
