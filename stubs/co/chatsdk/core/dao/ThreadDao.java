// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
package co.chatsdk.core.dao;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

public class ThreadDao extends ChatDao<Thread> {
    public static final String TABLENAME = "THREAD";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property EntityID = new Property(1, String.class, "entityID", false, "ENTITY_ID");
        public static final Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public static final Property CreationDate = new Property(3, Long.class, "creationDate", false, "CREATION_DATE");
        public static final Property CreatorEntityID = new Property(4, String.class, "creatorEntityID", false, "CREATOR_ENTITY_ID");
    }

    static final String CREATE = "CREATE TABLE IF NOT EXISTS THREAD (_id INTEGER PRIMARY KEY AUTOINCREMENT, ENTITY_ID TEXT, TYPE INTEGER, CREATION_DATE INTEGER, CREATOR_ENTITY_ID TEXT)";

    public ThreadDao(DaoConfig config, AbstractDaoSession session) {
        super(config, session);
    }

    @Override
    Thread newEntity() {
        return new Thread();
    }
}
