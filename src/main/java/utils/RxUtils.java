package utils;

import android.database.Cursor;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.MessageDao;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.ThreadDao;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.dao.UserDao;

import conversation.ActionItem;

/**
 * Helpers of the chat list queries run in Rx sources.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /**
     * Fills item from one row of a recent-chats query: the peer (USER_ID is its jid) and the
     * thread (THREAD_ID); with withMessage also the unread count (UNREAD) and the latest message
     * (the row's _id). userId is the current user's id, which the queries already leave out.
     */
    public static void readChatItem(Cursor cursor, ActionItem item, long userId, boolean withMessage) {
        String jid = cursor.getString(cursor.getColumnIndexOrThrow("USER_ID"));
        item.jid = jid;
        item.user = DaoCore.fetchEntityWithProperty(User.class, UserDao.Properties.EntityID, jid);
        long threadId = cursor.getLong(cursor.getColumnIndexOrThrow("THREAD_ID"));
        item.thread = DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.Id, threadId);
        if (withMessage) {
            int unread = cursor.getColumnIndex("UNREAD");
            item.count = unread < 0 ? 0 : cursor.getInt(unread);
            int messageId = cursor.getColumnIndex("_id");
            if (messageId >= 0 && !cursor.isNull(messageId)) {
                item.lastMessage = DaoCore.fetchEntityWithProperty(Message.class, MessageDao.Properties.Id, cursor.getLong(messageId));
            }
        }
    }

    /**
     * Fills item from what a chat event is about (its payload): for a 1:1 thread, the thread, its
     * jid and latest message. Any other payload leaves the item empty. Hands the item back.
     */
    public static ActionItem map(Object payload, ActionItem item) {
        if (payload instanceof Thread) {
            Thread thread = (Thread) payload;
            item.thread = thread;
            item.jid = thread.getEntityID();
            java.util.List<Message> messages = thread.getMessages();
            item.lastMessage = messages == null || messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
        return item;
    }
}
