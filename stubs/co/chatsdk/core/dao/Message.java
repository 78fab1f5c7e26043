// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// A chat message, one row of MESSAGE. Its payload (text, media urls, the keys the app sets) is a
// JSON map in the META column.
package co.chatsdk.core.dao;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.Map;

import co.chatsdk.xmpp.XMPPManager;

public class Message extends ChatEntity {
    String entityID;
    Long date = System.currentTimeMillis();
    Boolean isRead;
    Integer type;
    Integer status;
    Integer delivered;
    Integer categoryID;
    Long senderId;
    Long threadId;
    Map<String, Object> meta = readMap(null);

    public String getEntityID() {
        return entityID;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDelivered() {
        return delivered;
    }

    public void setDelivered(Integer delivered) {
        this.delivered = delivered;
    }

    public void setCategoryID(Integer categoryID) {
        this.categoryID = categoryID;
    }

    public void setTextString(String text) {
        setValueForKey(text, "text");
    }

    public String getTextString() {
        Object text = valueForKey("text");
        return text == null ? null : text.toString();
    }

    /** The translation of a received text, kept with the message so it shows again later. */
    public void setTranslateText_sns(String translation) {
        setValueForKey(translation, "translate-text");
    }

    public String getTranslateText_sns() {
        Object translation = valueForKey("translate-text");
        return translation == null ? null : translation.toString();
    }

    /** The action a text message stands for (friend requests and the like), or null. */
    public String getTextAction() {
        Object action = valueForKey("text-action");
        return action == null ? null : action.toString();
    }

    public void update() {
        DaoCore.updateEntity(this);
    }

    public Object valueForKey(String key) {
        return meta.get(key);
    }

    public void setValueForKey(Object value, String key) {
        if (value == null) {
            meta.remove(key);
        } else {
            meta.put(key, value);
        }
    }

    /** A copy of the payload keys and values. */
    public Map<String, Object> metaValues() {
        return new java.util.HashMap<>(meta);
    }

    public User getSender() {
        return senderId == null ? null : DaoCore.daoSession.getUserDao().load(senderId);
    }

    public void setSender(User sender) {
        if (sender != null && sender.getId() == null) {
            DaoCore.createEntity(sender);
        }
        senderId = sender == null ? null : sender.getId();
    }

    public Thread getThread() {
        return threadId == null ? null : DaoCore.daoSession.getThreadDao().load(threadId);
    }

    void setThreadId(Long threadId) {
        this.threadId = threadId;
    }

    /** The jid of the other side: the sender, or for an own message the other member of the thread. */
    public String getPeerJid() {
        User sender = getSender();
        String me = XMPPManager.shared().core.getCurrentUserEntityID();
        if (sender != null && !TextUtils.equals(sender.getEntityID(), me)) {
            return sender.getEntityID();
        }
        Thread thread = getThread();
        if (thread != null) {
            for (User user : thread.getUsers()) {
                if (!TextUtils.equals(user.getEntityID(), me)) {
                    return user.getEntityID();
                }
            }
        }
        return null;
    }

    @Override
    Object[] columnValues() {
        return new Object[]{entityID, date, isRead, type, status, delivered, categoryID, senderId, threadId, writeMap(meta)};
    }

    @Override
    void readColumns(Cursor cursor, int offset) {
        entityID = string(cursor, offset);
        date = longValue(cursor, offset + 1);
        Integer read = intValue(cursor, offset + 2);
        isRead = read == null ? null : read == 1;
        type = intValue(cursor, offset + 3);
        status = intValue(cursor, offset + 4);
        delivered = intValue(cursor, offset + 5);
        categoryID = intValue(cursor, offset + 6);
        senderId = longValue(cursor, offset + 7);
        threadId = longValue(cursor, offset + 8);
        meta = readMap(string(cursor, offset + 9));
    }

    /** A paid picture or video that is still locked ("locked" true in its values). */
    public boolean isNeedPay() {
        return Boolean.TRUE.equals(valueForKey("locked"));
    }
}
