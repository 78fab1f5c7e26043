/*
 * BaseCallFragment subclass that adds analytics to the ring screen. readArguments lets the parent
 * parse arguments, sets this screen's cancel and timeout event names, and sends a show event.
 * onAnswerClick sends a click event. Both events carry the base params, the target jid added
 * through e0_2.h, story_id, step and source.
 */
package app.videocall;

import androidx.collection.ArrayMap;
import androidx.appcompat.app.e0_2;

import app.analytics.EventReporter;

public class VideoChatRingFragment extends BaseCallFragment {
    @Override
    public final void readArguments() {
        super.readArguments();
        cancelEvent = "story_cancel";
        timeoutEvent = "story_timeout";
        String params1 = contactJid;
        String id = storyId;
        int step1 = step;
        String source1 = source;
        ArrayMap params = EventReporter.buildBaseParams();
        e0_2.h(params, "jid", "target_jid", params1);
        params.put("story_id", id);
        params.put("step", step1);
        params.put("source", source1);
        EventReporter.sendEvent("event_video_chat_ring_show", params);
    }

    @Override
    public final void onAnswerClick() {
        String params1 = contactJid;
        String id = storyId;
        int step1 = step;
        String source1 = source;
        ArrayMap params = EventReporter.buildBaseParams();
        e0_2.h(params, "jid", "target_jid", params1);
        params.put("story_id", id);
        params.put("step", step1);
        params.put("source", source1);
        EventReporter.sendEvent("event_videochat_connect_click_answer", params);
    }
}
