// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
package co.chatsdk.core.dao;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/** The DAOs of the store. Each keeps one entity object per row for the session (an identity scope). */
public class DaoSession extends AbstractDaoSession {
    private final UserDao userDao;
    private final ThreadDao threadDao;
    private final MessageDao messageDao;
    private final VideoHistoryInfoDao videoHistoryInfoDao;

    public DaoSession(Database db) {
        super(db);
        userDao = new UserDao(config(db, UserDao.class), this);
        threadDao = new ThreadDao(config(db, ThreadDao.class), this);
        messageDao = new MessageDao(config(db, MessageDao.class), this);
        videoHistoryInfoDao = new VideoHistoryInfoDao(config(db, VideoHistoryInfoDao.class), this);
        registerDao(User.class, userDao);
        registerDao(Thread.class, threadDao);
        registerDao(Message.class, messageDao);
        registerDao(VideoHistoryInfo.class, videoHistoryInfoDao);
    }

    private static DaoConfig config(Database db, Class<? extends ChatDao<?>> daoClass) {
        DaoConfig config = new DaoConfig(db, daoClass);
        config.initIdentityScope(IdentityScopeType.Session);
        return config;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public ThreadDao getThreadDao() {
        return threadDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public VideoHistoryInfoDao getVideoHistoryInfoDao() {
        return videoHistoryInfoDao;
    }
}
