/*
 * Decides whether the owning call fragment takes a matched call or rejects it. The call is looked
 * up by sid in the shared XMPPCallManager. Peer-to-peer calls are refused, and so are calls that
 * arrive while the fragment's CallMode is CONNECTING, CONVERSATION or NORMAL; each refusal goes
 * through sendCallReject with a reason string. Every path after the first check records its
 * outcome with EventReporter.logCallIn. Only in any other mode is the call attached to the
 * fragment and prepared.
 */
package app.videocall;

import androidx.lifecycle.LiveData;

import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;

import app.analytics.EventReporter;
import com.priretec.chat.MiApp;
import app.call.CallMode;
import app.call.CallStats;

public final class MatchCallListener implements MiApp.MatchCallback {
    public final BaseCallFragment2 owner;

    public MatchCallListener(BaseCallFragment2 baseCallFragment) {
        this.owner = baseCallFragment;
    }

    public final void onMatchFound(String sid) {
        Call match = XMPPCallManager.shared().getCallById(sid);
        // With no call, or an ended one, it returns without rejecting or logging anything.
        if (match == null || match.isCallEnded()) {
            return;
        }
        if (match.getCallType() == Call.CallType.P2P) {
            XMPPCallManager.shared().sendCallReject(sid, "matching");
            EventReporter.logCallIn(false, CallStats.fromSid(sid), "matching", match);
            return;
        }
        BaseCallFragment2 fragment = this.owner;
        // The call is looked up again here, and the branches below handle this reference being
        // null or ended.
        Call matchCall = XMPPCallManager.shared().getCallById(sid);
        LiveData<CallMode> liveData = fragment.callStateLive;
        // The CONNECTING and CONVERSATION branch does not return, but the else chain ends the
        // method anyway.
        if(liveData.getValue() == CallMode.CONNECTING || liveData.getValue() == CallMode.CONVERSATION) {
            XMPPCallManager.shared().sendCallReject(sid, "match_conversation");
            EventReporter.logCallIn(false, CallStats.fromSid(sid), "match_conversation", matchCall);
        }
        else if(liveData.getValue() == CallMode.NORMAL){
            XMPPCallManager.shared().sendCallReject(sid, "match_exit");
            EventReporter.logCallIn(false, CallStats.fromSid(sid), "match_exit", matchCall);
            return;
        }
        else{
            if(matchCall != null && !matchCall.isCallEnded() && liveData.getValue() != CallMode.NORMAL){
                // fragment.call must be set first because the listener is registered through it,
                // and this must happen before onCallPrepared.
                fragment.call = matchCall;
                matchCall.setSid(sid);
                fragment.loadUserProfile(matchCall.getCaller());
                fragment.call.setCallListener(fragment);
                fragment.onCallPrepared();
                EventReporter.logCallIn(true, CallStats.fromSid(sid), "match_ring_success", matchCall);
            }
            else if(matchCall != null){
                EventReporter.logCallIn(false, CallStats.fromSid(sid), "match_connecting_with_other", matchCall);
            }
            else {
                EventReporter.logCallIn(false, CallStats.fromSid(sid), "call_none", matchCall);
            }
        }
    }
}
