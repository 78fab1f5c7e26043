// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// The local chat store: one SQLite file (chat-sdk.db) with the tables USER, THREAD,
// USER_THREAD_LINK, MESSAGE and VIDEO_HISTORY_INFO, opened for the running application.
package co.chatsdk.core.dao;

import android.app.ActivityThread;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.StandardDatabase;

import java.util.ArrayList;
import java.util.List;

public class DaoCore {
    static final String DB_NAME = "chat-sdk.db";
    static final String CREATE_LINK = "CREATE TABLE IF NOT EXISTS USER_THREAD_LINK (_id INTEGER PRIMARY KEY AUTOINCREMENT, USER_ID INTEGER, THREAD_ID INTEGER)";

    public static DaoSession daoSession = open(ActivityThread.currentApplication());

    static DaoSession open(Context context) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL(UserDao.CREATE);
                db.execSQL(ThreadDao.CREATE);
                db.execSQL(CREATE_LINK);
                db.execSQL(MessageDao.CREATE);
                db.execSQL(VideoHistoryInfoDao.CREATE);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return new DaoSession(new StandardDatabase(helper.getWritableDatabase()));
    }

    public static <T> T createEntity(T entity) {
        daoSession.insert(entity);
        return entity;
    }

    public static <T> T updateEntity(T entity) {
        daoSession.update(entity);
        return entity;
    }

    public static <T> T fetchEntityWithProperty(Class<T> c, Property property, Object value) {
        List<T> list = daoSession.queryBuilder(c).where(property.eq(value)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /** Deletes the threads with their messages and member links. */
    public static void deleteThreads(Thread[] threads) {
        for (Thread thread : threads) {
            daoSession.getMessageDao().deleteInTx(thread.getMessages());
            daoSession.getDatabase().execSQL("DELETE FROM USER_THREAD_LINK WHERE THREAD_ID = ?", new Object[]{thread.getId()});
            daoSession.delete(thread);
        }
    }

    /** Marks the thread's messages read, through the entities so that the ones in use see it too. */
    public static void markThreadAsRead(Thread thread) {
        List<Message> unread = new ArrayList<>();
        for (Message message : thread.getMessages()) {
            if (!Boolean.TRUE.equals(message.getIsRead())) {
                message.setIsRead(true);
                unread.add(message);
            }
        }
        daoSession.getMessageDao().updateInTx(unread);
    }

    static void linkUser(Thread thread, User user) {
        daoSession.getDatabase().execSQL("INSERT INTO USER_THREAD_LINK (USER_ID, THREAD_ID) VALUES (?, ?)",
                new Object[]{user.getId(), thread.getId()});
    }

    static List<User> usersOf(Thread thread) {
        List<User> users = new ArrayList<>();
        try (Cursor cursor = daoSession.getDatabase().rawQuery(
                "SELECT USER_ID FROM USER_THREAD_LINK WHERE THREAD_ID = ?", new String[]{String.valueOf(thread.getId())})) {
            while (cursor.moveToNext()) {
                User user = daoSession.getUserDao().load(cursor.getLong(0));
                if (user != null) {
                    users.add(user);
                }
            }
        }
        return users;
    }
}
