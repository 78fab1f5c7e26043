package callhistory;

import co.chatsdk.core.dao.VideoHistoryInfo;

import com.priretec.chat.module.messages.videohistory.VideoHistoryItem;

import java.util.Comparator;

/**
 * Turns stored call history entries into the rows of the call history lists.
 */
public final class CallHistoryConverter {

    private CallHistoryConverter() {
    }

    public static VideoHistoryItem convert(VideoHistoryInfo info) {
        VideoHistoryItem item = new VideoHistoryItem();
        item.historyInfo = info;
        return item;
    }

    /** Newest call first. */
    public static final class ItemComparator implements Comparator<VideoHistoryItem> {
        @Override
        public int compare(VideoHistoryItem first, VideoHistoryItem second) {
            return Long.compare(second.historyInfo.getVideoStartTime(), first.historyInfo.getVideoStartTime());
        }
    }
}
