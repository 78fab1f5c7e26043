// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
package co.chatsdk.core.dao;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserDao extends ChatDao<User> {
    public static final String TABLENAME = "USER";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property EntityID = new Property(1, String.class, "entityID", false, "ENTITY_ID");
        public static final Property Metadata = new Property(2, String.class, "metadata", false, "METADATA");
    }

    static final String CREATE = "CREATE TABLE IF NOT EXISTS USER (_id INTEGER PRIMARY KEY AUTOINCREMENT, ENTITY_ID TEXT UNIQUE, METADATA TEXT)";

    public UserDao(DaoConfig config, AbstractDaoSession session) {
        super(config, session);
    }

    @Override
    User newEntity() {
        return new User();
    }
}
