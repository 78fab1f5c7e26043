package com.priretec.chat.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;

import app.call.CallMode;
import app.videocall.VideoCallRingFragment;
import backend.BackendServer;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /**
     * J41: an anchor's call rings through the chat SDK's signalling; the ring screen answers it, and
     * the caller's side of the call is accepted too.
     */
    @Test
    public void ringScreenAnswersTheCall() throws Exception {
        BackendServer.Account me = OutgoingCallTest.signInVisitor();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Bella", "US");
        XMPPCallManager anchorSide = new XMPPCallManager();
        XMPPCallManager.register(anchor.jid, anchorSide);
        Call outgoing = new Call(anchor.jid, me.jid, Call.CallType.P2P, Call.CallStreams.VIDEO, "click_call", "");
        anchorSide.sendP2pCall(outgoing);
        Call ringing = XMPPCallManager.shared().getCallById(outgoing.getSid());
        assertEquals(Call.CallState.RINGING, ringing.getCallState());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(MiApp.instance, MiLiveActivity.class);
        intent.putExtra("EXTRA_CONVER_STATE", CallMode.RING);
        intent.putExtra("callid", ringing.getSid());
        intent.putExtra("EXTRA_ACCOUNT", me.jid);
        intent.putExtra("EXTRA_CONTACT", anchor.jid);
        MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, intent).setup().get();
        OutgoingCallTest.idle(1);
        Fragment fragment = live.getSupportFragmentManager().findFragmentById(R.id.callFrame);
        assertTrue(fragment instanceof VideoCallRingFragment);
        assertEquals(CallMode.RING, MiApp.instance.callState.getValue());

        fragment.getView().findViewById(R.id.callPulse).performClick();
        OutgoingCallTest.idle(1);
        assertTrue(ringing.getCallState() != Call.CallState.RINGING && !ringing.isCallEnded());
        assertTrue(outgoing.getCallState() != Call.CallState.CALLING && !outgoing.isCallEnded());
    }
}
