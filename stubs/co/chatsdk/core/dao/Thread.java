// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// A conversation, one row of THREAD; its members are the USER_THREAD_LINK rows and its messages
// the MESSAGE rows with its _id as THREAD_ID.
package co.chatsdk.core.dao;

import android.database.Cursor;

import java.util.List;

public class Thread extends ChatEntity {
    String entityID;
    Integer type;
    Long creationDate;
    String creatorEntityID;

    public String getEntityID() {
        return entityID;
    }

    public List<User> getUsers() {
        return DaoCore.usersOf(this);
    }

    public List<Message> getMessages() {
        return DaoCore.daoSession.getMessageDao().queryBuilder()
                .where(MessageDao.Properties.ThreadId.eq(id))
                .orderAsc(MessageDao.Properties.Date).list();
    }

    public void addMessage(Message message) {
        message.setThreadId(id);
        if (message.getId() != null) {
            DaoCore.updateEntity(message);
        }
    }

    @Override
    Object[] columnValues() {
        return new Object[]{entityID, type, creationDate, creatorEntityID};
    }

    @Override
    void readColumns(Cursor cursor, int offset) {
        entityID = string(cursor, offset);
        type = intValue(cursor, offset + 1);
        creationDate = longValue(cursor, offset + 2);
        creatorEntityID = string(cursor, offset + 3);
    }
}
