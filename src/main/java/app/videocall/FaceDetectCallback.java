/*
 * Turns face-detection events during a VideoCallFragment2 call into UI updates, XMPP notices and
 * analytics. A recognized face clears faceHidden and reapplies the current face mask; during a
 * conversation, it also logs an event with the caller, callee, match type, user and target. A
 * found face posts a task to the fragment's handler and sends true through
 * XMPPCallManager.sendFaceDetect. A lost face posts a task on the root view and sends false, but
 * only during a conversation.
 */
package app.videocall;

import androidx.collection.ArrayMap;
import androidx.appcompat.widget.x0_2;
import session.UserSession;
import app.analytics.EventReporter;
import app.call.CallMode;
import app.face.PresenterView;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;

public final class FaceDetectCallback implements PresenterView {

    public FaceDetectCallback(final VideoCallFragment2 fragment) {
        this.owner = fragment;
    }

    private final VideoCallFragment2 owner;

    @Override
    public void onFaceRecognized() {
        final VideoCallFragment2 fragment = this.owner;
        if (fragment.callStateLive.getValue() == CallMode.CONVERSATION) {
            final Call call = fragment.call;
            // A null call gives empty caller and callee strings instead of a crash.
            final String caller = call == null ? "" : call.getCaller();
            final Call call2 = fragment.call;
            final String callee = call2 != null ? call2.getCallee() : "";
            final String matchType = fragment.getSourceUrl();
            final String targetJid = fragment.getTargetJid();
            final ArrayMap params = x0_2.f("caller_jid", caller, "callee_jid", callee);
            params.put("match_type", matchType);
            params.put("user_jid", UserSession.getCurrentJid());
            params.put("target_jid", targetJid);
            EventReporter.sendEvent("event_videochat_face_distinguish", params);
        }
        // This runs whatever the call state, so the mask is reapplied even outside a conversation.
        fragment.faceHidden = false;
        fragment.updateFaceMask(fragment.faceMask);
    }

    @Override
    public void onFaceFound() {
        final VideoCallFragment2 fragment = this.owner;
        fragment.handler.post(new androidx.activity.g_2(fragment, 13));
        XMPPCallManager.shared().sendFaceDetect(fragment.call, true);
    }

    @Override
    public void onFaceLost() {
        final VideoCallFragment2 fragment = this.owner;
        if (fragment.callStateLive.getValue() == CallMode.CONVERSATION) {
            fragment.binding.root.post(new androidx.appcompat.app.i_2(fragment, 12));
            final Call call = this.owner.call;
            XMPPCallManager.shared().sendFaceDetect(call, false);
        }
    }
}
