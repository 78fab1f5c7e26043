package app.chat.core.module.match.widget;

import android.text.TextUtils;

import java.util.Map;

import app.analytics.EventReporter;

import com.priretec.chat.module.match.fachat.FaChatMatchFragment;

/**
 * Sends the match service's statistics extra of a connected match after the delay the service
 * asked for, while the page still shows that match.
 */
public class DelayedStatTask implements Runnable {
    public final FaChatMatchFragment fragment;
    public final String jid;
    public final String statExtra;

    public DelayedStatTask(FaChatMatchFragment fragment, String jid, String statExtra) {
        this.fragment = fragment;
        this.jid = jid;
        this.statExtra = statExtra;
    }

    @Override
    public void run() {
        if (!fragment.isAdded() || !TextUtils.equals(jid, fragment.getTargetJid())) {
            return;
        }
        Map<String, Object> params = EventReporter.buildBaseParams();
        params.put("target_jid", jid);
        params.put("stat_extra", statExtra);
        EventReporter.sendEvent("event_match_stat_delay", params);
    }
}
