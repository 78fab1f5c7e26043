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

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setCreationDate(Long creationDate) {
        this.creationDate = creationDate;
    }

    public String getCreatorEntityID() {
        return creatorEntityID;
    }

    public void setCreatorEntityID(String creatorEntityID) {
        this.creatorEntityID = creatorEntityID;
    }

    /** Makes the user a member of this stored thread. */
    public void addUser(User user) {
        if (user.getId() == null) {
            DaoCore.createEntity(user);
        }
        for (User member : getUsers()) {
            if (member.getId().equals(user.getId())) {
                return;
            }
        }
        DaoCore.linkUser(this, user);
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
