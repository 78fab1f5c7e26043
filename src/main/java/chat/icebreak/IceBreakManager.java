/*
 * Static helpers that decide whether another ice break may be added, and that keep the quick-reply
 * list and the request stats as Gson JSON in preferences. Reads never fail on bad data: a missing
 * or unparsable entry yields a fresh default object.
 */
package chat.icebreak;

import com.google.gson.Gson;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import prefs.PreferenceStore;
import session.UserSession;

import java.util.concurrent.TimeUnit;

public final class IceBreakManager {
    /**
     * Days are counted as whole UTC days since the epoch. With dailyRequestLimit 3 and
     * requestCount 3, a last add stamped earlier today gives false and one stamped yesterday gives
     * true. A time of -1 (never added) gives true before the count is read.
     */
    public static boolean isIceBreakAvailable() {
        VCProto.MainInfoResponse mainInfo = UserSession.getInstance().mainInfo;
        if (!isIceBreakEnabled(mainInfo)) {
            return false;
        }
        IceBreakRequestStats loadIceBreakStats = loadIceBreakStats();
        if (loadIceBreakStats.latestAddRequestTime == -1) {
            return true;
        }
        long currentTimeMillis = System.currentTimeMillis();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // The daily limit only applies when the last add request was made today
        return Math.abs(timeUnit.toDays(loadIceBreakStats.latestAddRequestTime) - timeUnit.toDays(currentTimeMillis)) > 0 || loadIceBreakStats.requestCount < mainInfo.iceBreakConfig.dailyRequestLimit;
    }

    /**
     * A null response or config, a disabled flag, or a messageLimit or dailyRequestLimit of zero
     * or less each give false.
     */
    public static boolean isIceBreakEnabled(VCProto.MainInfoResponse mainInfoResponse) {
        VCProto.IceBreakConfig iceBreakConfig;
        return (mainInfoResponse == null || (iceBreakConfig = mainInfoResponse.iceBreakConfig) == null || !iceBreakConfig.enable || iceBreakConfig.messageLimit <= 0 || iceBreakConfig.dailyRequestLimit <= 0) ? false : true;
    }

    public static QuickReplyStore loadQuickReplies() {
        String string = PreferenceStore.getInstance().getString("user_quick_reply");
        QuickReplyStore quickReplyStore = null;
        try {
            quickReplyStore = (QuickReplyStore) new Gson().fromJson(string, QuickReplyStore.class);
        } catch (Exception unused) {
        }
        if (quickReplyStore == null) {
            return new QuickReplyStore();
        }
        return quickReplyStore;
    }

    public static IceBreakRequestStats loadIceBreakStats() {
        String string = PreferenceStore.getInstance().getString("query_ice_break_info");
        IceBreakRequestStats iceBreakRequestStats = null;
        try {
            iceBreakRequestStats = (IceBreakRequestStats) new Gson().fromJson(string, IceBreakRequestStats.class);
        } catch (Exception unused) {
        }
        return iceBreakRequestStats == null ? new IceBreakRequestStats() : iceBreakRequestStats;
    }

    /**
     * Replaces the whole stored entry, userJid included.
     */
    public static void saveQuickReplies(QuickReplyStore quickReplyStore) {
        PreferenceStore.getInstance().putString("user_quick_reply", new Gson().toJson(quickReplyStore));
    }
}
