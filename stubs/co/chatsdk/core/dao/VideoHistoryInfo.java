// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// One finished or missed video call, one row of VIDEO_HISTORY_INFO.
package co.chatsdk.core.dao;

import android.database.Cursor;

public class VideoHistoryInfo extends ChatEntity {
    String jId;
    Long userId;
    Integer callType;
    Integer videoType;
    String source;
    Long videoStartTime;
    Long videoEndTime;

    public String getJId() {
        return jId;
    }

    public void setJId(String jId) {
        this.jId = jId;
    }

    /** A history row is the entity of its peer: its entity id is the peer's jid. */
    public String getEntityID() {
        return jId;
    }

    public void setEntityID(String entityID) {
        this.jId = entityID;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Integer getCallType() {
        return callType;
    }

    public void setCallType(Integer callType) {
        this.callType = callType;
    }

    public Integer getVideoType() {
        return videoType;
    }

    public void setVideoType(Integer videoType) {
        this.videoType = videoType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getVideoStartTime() {
        return videoStartTime == null ? 0L : videoStartTime;
    }

    public void setVideoStartTime(long videoStartTime) {
        this.videoStartTime = videoStartTime;
    }

    public long getVideoEndTime() {
        return videoEndTime == null ? 0L : videoEndTime;
    }

    public void setVideoEndTime(long videoEndTime) {
        this.videoEndTime = videoEndTime;
    }

    @Override
    Object[] columnValues() {
        return new Object[]{jId, userId, callType, videoType, source, videoStartTime, videoEndTime};
    }

    @Override
    void readColumns(Cursor cursor, int offset) {
        jId = string(cursor, offset);
        userId = longValue(cursor, offset + 1);
        callType = intValue(cursor, offset + 2);
        videoType = intValue(cursor, offset + 3);
        source = string(cursor, offset + 4);
        videoStartTime = longValue(cursor, offset + 5);
        videoEndTime = longValue(cursor, offset + 6);
    }

    public static class Builder {
        private final VideoHistoryInfo info = new VideoHistoryInfo();

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder withJId(String jId) {
            info.jId = jId;
            return this;
        }

        public Builder withUserId(long userId) {
            info.userId = userId;
            return this;
        }

        public Builder withCallType(Integer callType) {
            info.callType = callType;
            return this;
        }

        public Builder withVideoType(int videoType) {
            info.videoType = videoType;
            return this;
        }

        public VideoHistoryInfo build() {
            return info;
        }
    }
}
