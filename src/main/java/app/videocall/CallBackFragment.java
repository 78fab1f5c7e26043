/*
 * Incoming call screen for a call-back request. It sets its own cancel and timeout event names,
 * reads the resource name and logs a show event. An answer or a reject goes to the server through
 * ApiHelper.sendCallbackReply and is also logged.
 */
package app.videocall;

import androidx.collection.ArrayMap;
import app.analytics.EventReporter;
import com.priretec.chat.module.api.ApiHelper;

public class CallBackFragment extends BaseCallFragment {

    public String resourceName;

    @Override
    public final void readArguments() {
        super.readArguments();
        // These are set after super.readArguments, so contactJid is already filled when the show
        // event logs it.
        this.cancelEvent = "call_back_cancel";
        this.timeoutEvent = "call_back_timeout";
        this.resourceName = this.getArguments().getString("resource_name");
        String contactJid = this.contactJid;
        ArrayMap params = EventReporter.buildBaseParams();
        androidx.appcompat.app.e0_2.h(params, "user_jid", "anchor_jid", contactJid);
        EventReporter.sendEvent("event_call_back_show", params);
    }

    @Override
    public final void onAnswerClick() {
        androidx.activity.result.c_2.m("anchor_jid", this.contactJid, "event_call_back_answer_click");
    }

    @Override
    public final void onAnswer() {
        // The reply goes out with true and an empty reason; onReject sends false with the reason
        // that endCall received.
        ApiHelper.sendCallbackReply(this.contactJid, this.resourceName, true, "");
        EventReporter.logCallBackResult(this.contactJid, "", true);
    }

    @Override
    public final void onReject(String reason) {
        ApiHelper.sendCallbackReply(this.contactJid, this.resourceName, false, reason);
        EventReporter.logCallBackResult(this.contactJid, reason, false);
    }

    @Override
    public final void initViews() {
        super.initViews();
    }
}
