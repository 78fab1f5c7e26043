// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
package co.chatsdk.core.dao;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final UserDao userDao;
    private final ThreadDao threadDao;
    private final MessageDao messageDao;
    private final VideoHistoryInfoDao videoHistoryInfoDao;

    public DaoSession(Database db) {
        super(db);
        userDao = new UserDao(new DaoConfig(db, UserDao.class), this);
        threadDao = new ThreadDao(new DaoConfig(db, ThreadDao.class), this);
        messageDao = new MessageDao(new DaoConfig(db, MessageDao.class), this);
        videoHistoryInfoDao = new VideoHistoryInfoDao(new DaoConfig(db, VideoHistoryInfoDao.class), this);
        registerDao(User.class, userDao);
        registerDao(Thread.class, threadDao);
        registerDao(Message.class, messageDao);
        registerDao(VideoHistoryInfo.class, videoHistoryInfoDao);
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
