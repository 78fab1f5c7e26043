package analytics;

import java.util.ArrayList;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.VideoHistoryInfo;

/**
 * The local store of the video-call history: each call is kept as a VideoHistoryInfo row in the
 * chat database, and the listeners hear of every saved or deleted row.
 */
public final class Analytics {
    public static final Analytics instance = new Analytics();

    public final ArrayList<Listener> listeners = new ArrayList<>();

    /** Stores the row of a call (a new one, or an update of a stored one). */
    public void save(VideoHistoryInfo info) {
        if (info == null) {
            return;
        }
        DaoCore.daoSession.getVideoHistoryInfoDao().insertOrReplace(info);
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onVideoHistoryUpdated(info);
        }
    }

    public void deleteVideoHistory(Long id) {
        if (id == null) {
            return;
        }
        DaoCore.daoSession.getVideoHistoryInfoDao().deleteByKey(id);
        for (Listener listener : new ArrayList<>(listeners)) {
            if (listener instanceof VideoHistoryListener) {
                ((VideoHistoryListener) listener).onVideoHistoryChanged();
            }
        }
    }

    public interface Listener {
        void onVideoHistoryUpdated(VideoHistoryInfo info);
    }

    /** A listener that also hears of deleted rows. */
    public interface VideoHistoryListener extends Listener {
        void onVideoHistoryChanged();
    }
}
