package convert;

import com.google.gson.Gson;

import chat.icebreak.IceBreakManager;
import chat.icebreak.IceBreakRequestStats;
import io.reactivex.functions.Function;
import prefs.PreferenceStore;

/**
 * Passes a backend answer on unchanged after noting it, chosen by kind. Kind 1, the only one in
 * use: the answer to the quick-reply (ice-break) query; the time of the query is stored with the
 * ice-break stats, so the chat screen asks again only on another day.
 */
public final class ConvertFunction implements Function<Object, Object> {
    public final int kind;

    public ConvertFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        IceBreakRequestStats stats = IceBreakManager.loadIceBreakStats();
        stats.latestQueryRequestTime = System.currentTimeMillis();
        PreferenceStore.getInstance().putString("query_ice_break_info", new Gson().toJson(stats));
        return response;
    }
}
