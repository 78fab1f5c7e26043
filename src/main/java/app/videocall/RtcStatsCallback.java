package app.videocall;

import androidx.collection.ArrayMap;

import com.priretec.chat.utility.ResultCallback;

import java.util.Map;

import app.analytics.EventReporter;

/**
 * Reports how long the call took to show the peer's first frame, once that frame is drawn.
 */
public final class RtcStatsCallback implements ResultCallback<Map<String, Long>> {
    public final VideoCallFragment3 fragment;

    public RtcStatsCallback(VideoCallFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Map<String, Long> stats) {
        ArrayMap<String, Object> params = EventReporter.buildBaseParams();
        params.put("target_jid", fragment.getTargetJid());
        params.put("call_sid", fragment.getCallSid());
        params.putAll(stats);
        EventReporter.sendEvent("event_video_first_frame", params);
    }
}
