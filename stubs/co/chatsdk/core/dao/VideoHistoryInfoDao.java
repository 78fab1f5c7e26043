// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
package co.chatsdk.core.dao;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

public class VideoHistoryInfoDao extends ChatDao<VideoHistoryInfo> {
    public static final String TABLENAME = "VIDEO_HISTORY_INFO";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property JId = new Property(1, String.class, "jId", false, "J_ID");
        public static final Property UserId = new Property(2, Long.class, "userId", false, "USER_ID");
        public static final Property CallType = new Property(3, Integer.class, "callType", false, "CALL_TYPE");
        public static final Property VideoType = new Property(4, Integer.class, "videoType", false, "VIDEO_TYPE");
        public static final Property Source = new Property(5, String.class, "source", false, "SOURCE");
        public static final Property VideoStartTime = new Property(6, Long.class, "videoStartTime", false, "VIDEO_START_TIME");
        public static final Property VideoEndTime = new Property(7, Long.class, "videoEndTime", false, "VIDEO_END_TIME");
    }

    static final String CREATE = "CREATE TABLE IF NOT EXISTS VIDEO_HISTORY_INFO (_id INTEGER PRIMARY KEY AUTOINCREMENT, J_ID TEXT, USER_ID INTEGER, CALL_TYPE INTEGER, VIDEO_TYPE INTEGER, SOURCE TEXT, VIDEO_START_TIME INTEGER, VIDEO_END_TIME INTEGER)";

    public VideoHistoryInfoDao(DaoConfig config, AbstractDaoSession session) {
        super(config, session);
    }

    @Override
    VideoHistoryInfo newEntity() {
        return new VideoHistoryInfo();
    }
}
