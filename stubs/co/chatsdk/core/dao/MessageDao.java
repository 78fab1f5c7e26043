// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
package co.chatsdk.core.dao;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

public class MessageDao extends ChatDao<Message> {
    public static final String TABLENAME = "MESSAGE";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property EntityID = new Property(1, String.class, "entityID", false, "ENTITY_ID");
        public static final Property Date = new Property(2, Long.class, "date", false, "DATE");
        public static final Property IsRead = new Property(3, Boolean.class, "isRead", false, "IS_READ");
        public static final Property Type = new Property(4, Integer.class, "type", false, "TYPE");
        public static final Property Status = new Property(5, Integer.class, "status", false, "STATUS");
        public static final Property Delivered = new Property(6, Integer.class, "delivered", false, "DELIVERED");
        public static final Property CategoryID = new Property(7, Integer.class, "categoryID", false, "CATEGORY_ID");
        public static final Property SenderId = new Property(8, Long.class, "senderId", false, "SENDER_ID");
        public static final Property ThreadId = new Property(9, Long.class, "threadId", false, "THREAD_ID");
        public static final Property Meta = new Property(10, String.class, "meta", false, "META");
    }

    static final String CREATE = "CREATE TABLE IF NOT EXISTS MESSAGE (_id INTEGER PRIMARY KEY AUTOINCREMENT, ENTITY_ID TEXT, DATE INTEGER, IS_READ INTEGER, TYPE INTEGER, STATUS INTEGER, DELIVERED INTEGER, CATEGORY_ID INTEGER, SENDER_ID INTEGER, THREAD_ID INTEGER, META TEXT)";

    public MessageDao(DaoConfig config, AbstractDaoSession session) {
        super(config, session);
    }

    @Override
    Message newEntity() {
        return new Message();
    }
}
