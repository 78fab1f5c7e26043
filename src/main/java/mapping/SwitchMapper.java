package mapping;

import co.chatsdk.core.dao.VideoHistoryInfo;

import com.priretec.chat.module.api.ApiHelper;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * A Function whose kind picks the mapping. Kind 4 drops the video-history rows of blocked users,
 * keeping the order of the rest.
 */
public final class SwitchMapper implements Function {
    public final int kind;

    public SwitchMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        List<VideoHistoryInfo> rows = (List<VideoHistoryInfo>) obj;
        ArrayList<VideoHistoryInfo> kept = new ArrayList<>();
        for (VideoHistoryInfo row : rows) {
            if (row != null && !ApiHelper.isBlocked(row.getJId())) {
                kept.add(row);
            }
        }
        return kept;
    }
}
