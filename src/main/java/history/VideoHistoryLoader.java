/*
 * Emits every stored video-call history row as a single list, ordered by call start time with the
 * latest first, then completes.
 */
package history;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.VideoHistoryInfo;
import co.chatsdk.core.dao.VideoHistoryInfoDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/** Reads the stored video-call history rows from the chat database, newest call first, once. */
public final class VideoHistoryLoader implements ObservableOnSubscribe<List<VideoHistoryInfo>> {
    @Override
    public final void subscribe(ObservableEmitter<List<VideoHistoryInfo>> emitter) {
        // The query runs on whichever thread subscribes, and an exception thrown here reaches
        // observers as onError.
        List<VideoHistoryInfo> rows = DaoCore.daoSession.getVideoHistoryInfoDao().queryBuilder()
                .orderDesc(VideoHistoryInfoDao.Properties.VideoStartTime).list();
        // Exactly one list is emitted, so later changes to the table are not seen.
        emitter.onNext(rows);
        emitter.onComplete();
    }
}
