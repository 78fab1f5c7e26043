package com.priretec.chat.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.friends.FriendRequestTest;
import com.priretec.chat.module.chat.footer.QuickReplyFooterTest;

import app.call.CallMode;
import app.videocall.CallBackFragment;
import app.videocall.LiveCallFragment;
import com.fachat.apprtc.PeerSession;
import com.fachat.apprtc.SignalingCallback;
import app.videocall.VideoCallRingFragment;
import backend.BackendServer;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.VideoHistoryInfo;
import co.chatsdk.xmpp.XMPPManager;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;
import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.messages.history.VideoHistoryTest;
import org.junit.BeforeClass;
import session.UserSession;
import org.webrtc.MediaStream;
import signaling.SignalingClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    private BackendServer.Account me;
    private BackendServer.Account anchor;
    /** The anchor's side of the call, and the same call as it rings for the user. */
    private Call outgoing;
    private Call ringing;
    /** The anchor's calls. */
    private XMPPCallManager anchorSide;

    /**
     * Signs a visitor in and has an anchor call them through the chat SDK's signalling; returns the
     * screen the app opens for the ringing call.
     */
    private MiLiveActivity ring() throws Exception {
        me = OutgoingCallTest.signInVisitor();
        anchor = BackendServer.get().addAnchor("Bella", "US");
        anchorSide = new XMPPCallManager();
        XMPPCallManager.register(anchor.jid, anchorSide);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        outgoing = new Call(anchor.jid, me.jid, Call.CallType.P2P, Call.CallStreams.VIDEO, "click_call", "");
        anchorSide.sendP2pCall(outgoing);
        ringing = XMPPCallManager.shared().getCallById(outgoing.getSid());
        assertEquals(Call.CallState.RINGING, ringing.getCallState());

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MiLiveActivity.class.getName(), intent.getComponent().getClassName());
        MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, intent).setup().get();
        OutgoingCallTest.idle(1);
        Fragment fragment = live.getSupportFragmentManager().findFragmentById(R.id.callFrame);
        assertTrue(fragment instanceof VideoCallRingFragment);
        assertEquals(CallMode.RING, MiApp.instance.callState.getValue());
        return live;
    }

    /**
     * J41: an anchor's call opens the ring screen (decline and answer, no hang-up); answering it
     * accepts the caller's side too, and once the anchor's side joins the call connects with the
     * ring's ripple stopped.
     */
    @Test
    public void ringScreenAnswersTheCall() throws Exception {
        MiLiveActivity live = ring();
        VideoCallRingFragment fragment = (VideoCallRingFragment) live.getSupportFragmentManager().findFragmentById(R.id.callFrame);
        assertFalse(fragment.binding.headerBinding.callHangup.isShown());
        live.findViewById(R.id.callPulse).performClick();
        OutgoingCallTest.idle(1);
        // the word Answer goes with its button; Decline keeps its word over its own
        for (View word : shown(live, "Answer")) assertEquals(0, word.getHeight());
        assertTrue(QuickReplyFooterTest.showsWordOver(live.findViewById(R.id.callCancel)));
        assertTrue(ringing.getCallState() != Call.CallState.RINGING && !ringing.isCallEnded());
        assertTrue(outgoing.getCallState() != Call.CallState.CALLING && !outgoing.isCallEnded());

        OutgoingCallTest.joinChannel(outgoing, anchor.jid);
        assertEquals(CallMode.CONVERSATION, MiApp.instance.callState.getValue());
        assertFalse(fragment.binding.ripple.isShown());
        // the anchor accepts the user's friend request on her own device: the call says so
        FriendRequestTest.onDevice(me, ApiProvider.friendInvite(RequestParams.create().put("targetJid", anchor.jid).put("channel", "video")));
        FriendRequestTest.onDevice(anchor, ApiProvider.handleFriendRequest(RequestParams.create().put("targetJid", me.jid).put("isAccept", 1)));
        assertEquals("You and Bella are friends now", ShadowToast.getTextOfLatestToast());
        // no gift ask shows until the peer asks for one
        assertFalse(live.findViewById(R.id.conversation_layout_12).isShown());
        // the call's chat opens its input bar, whose send button shows its word
        live.findViewById(R.id.app_toast_3).performClick();
        OutgoingCallTest.idle(1);
        assertTrue(QuickReplyFooterTest.showsWordOver(live.findViewById(R.id.send_button)));

        // the anchor hangs up, which ends the call here too (a call left up keeps its media
        // session, and the next call of the class would find it taken)
        anchorSide.sendRtcTerminate(outgoing.getSid());
        OutgoingCallTest.idle(1);
        assertTrue(live.isFinishing());
        // Video history lists it as a call
        assertEquals("Call", VideoHistoryTest.firstRow(HomeTabsTest.openHome()).binding.mLabel2.getText().toString());
    }

    /** J41: declining rejects the caller's side, keeps a declined-call history row and closes. */
    @Test
    public void ringScreenDeclinesTheCall() throws Exception {
        MiLiveActivity live = ring();
        live.findViewById(R.id.callCancel).performClick();
        OutgoingCallTest.idle(1);
        assertEquals(Call.CallState.REJECT, outgoing.getCallState());
        assertTrue(live.isFinishing());
        assertEquals(CallMode.NORMAL, MiApp.instance.callState.getValue());
        boolean declined = false;
        for (VideoHistoryInfo row : DaoCore.daoSession.getVideoHistoryInfoDao().loadAll()) {
            declined |= anchor.jid.equals(row.getJId()) && row.getVideoType() == 5;
        }
        assertTrue(declined);
    }

    /**
     * J42: a caller who asked to be called back hangs up before the ring screen is there; the
     * call-back prompt opens instead with its answer button in view, and answering it replies to the caller's chat resource and
     * places the call back to them. The prompt shows only its own controls, and their words go with them on the answer. The
     * call-back connects once the caller takes it, even past the prompt's 12 s, and stays connected with no reject or
     * timeout sent to the caller.
     */
    @Test
    public void callBackPromptOpensFromItsCall() throws Exception {
        BackendServer.Account me = OutgoingCallTest.signInVisitor();
        me.gems = 100;
        UserSession.getInstance().setMainInfo(ApiProvider.requestMainInfo().blockingFirst());
        anchor = BackendServer.get().addAnchor("Bella", "US");
        anchorSide = new XMPPCallManager();
        XMPPCallManager.register(anchor.jid, anchorSide);
        XMPPManager anchorChat = new XMPPManager();
        anchorChat.core.setCurrentUserEntityID(anchor.jid);
        XMPPManager.register(anchor.jid, anchorChat);
        StanzaCollector replies = anchorChat.getConnection().createStanzaCollector(StanzaTypeFilter.MESSAGE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        outgoing = new Call(anchor.jid, me.jid, Call.CallType.P2P, Call.CallStreams.VIDEO, "click_call", "private_video");
        outgoing.putTransmitParam("enable_call_back", "true");
        outgoing.putTransmitParam("resource_name", "phone");
        anchorSide.sendP2pCall(outgoing);
        anchorSide.sendCallCancel(outgoing.getSid());

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, intent).setup().get();
        OutgoingCallTest.idle(1);
        Fragment fragment = live.getSupportFragmentManager().findFragmentById(R.id.callFrame);
        assertTrue(fragment instanceof CallBackFragment);

        assertTrue(((CallBackFragment) fragment).binding.answerView.isShown());
        assertFalse(((CallBackFragment) fragment).binding.callHangup.isShown());
        assertTrue(shown(live, "Hang up").isEmpty());
        // the user looks at the prompt for a few seconds before answering
        OutgoingCallTest.idle(3);
        ((CallBackFragment) fragment).binding.answerView.performClick();
        OutgoingCallTest.idle(1);
        Message reply = (Message) replies.nextResult(5000);
        assertNotNull(reply);
        assertEquals(anchor.jid + "/phone", reply.getTo().toString());
        StandardExtensionElement answer = (StandardExtensionElement) reply.getExtension("callback", "urn:xmpp:callback");
        assertEquals("true", answer.getAttributeValue("accept"));
        assertTrue(shown(live, "Decline").isEmpty() && shown(live, "Answer").isEmpty());
        Fragment call = live.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        Call placed = anchorSide.getCallById(((LiveCallFragment) call).call.getSid());
        assertEquals(Call.CallState.RINGING, placed.getCallState());

        // the caller takes the call once the prompt has been up past its 12 s (the answer's progress
        // runs 5 s), and her app joins it
        anchorSide.sendCallAccept(placed.getSid());
        OutgoingCallTest.joinChannel(placed, anchor.jid);
        OutgoingCallTest.idle(5);
        assertEquals(CallMode.CONVERSATION, MiApp.instance.callState.getValue());
        assertFalse(live.isFinishing() || placed.isCallEnded());
        assertNull(replies.nextResult(100));
        // until she hangs up
        anchorSide.sendRtcTerminate(placed.getSid());
        OutgoingCallTest.idle(1);
        assertTrue(live.isFinishing());
    }

    /** The views of the call screen showing the words. */
    private static ArrayList<View> shown(MiLiveActivity live, String words) {
        ArrayList<View> found = new ArrayList<>();
        live.getWindow().getDecorView().findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }
}
