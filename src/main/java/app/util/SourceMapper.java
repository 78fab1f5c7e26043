package app.util;

import android.text.TextUtils;

/**
 * The source a call is saved with in the video history, from the phone source of its Call. A
 * flash call started from a match counts as a quick match, as match calls do.
 */
public final class SourceMapper {

    private SourceMapper() {
    }

    public static String toHistorySource(String phoneSource) {
        if (TextUtils.isEmpty(phoneSource)) {
            return "";
        }
        if ("match_flash".equals(phoneSource)) {
            return "quick_match";
        }
        return phoneSource;
    }
}
