package com.priretec.chat.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.fachat.apprtc.PeerSession;
import com.fachat.apprtc.SignalingCallback;
import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.coinstore.LiveRechargeDialogFragment;
import com.priretec.chat.module.mine.MiUserDetailActivity;
import com.priretec.chat.module.mine.UserProfileFragment;
import com.priretec.chat.ui.widgets.ChatBarView;

import java.time.Duration;

import account.PriceManager;
import app.call.CallMode;
import app.videocall.VideoCallFragment2;
import backend.BackendServer;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;
import login.LoginDialogs;
import session.UserSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.webrtc.MediaStream;
import signaling.SignalingClient;

@RunWith(RobolectricTestRunner.class)
public class OutgoingCallTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /** Signs a new visitor in through the app's API and loads its account (coins) into the session. */
    public static BackendServer.Account signInVisitor() {
        VCProto.LoginResponse login = ApiProvider.requestLogin(RequestParams.create()
                .put("openId", "device-" + System.nanoTime()).put("loginToken", "")
                .put("loginChannel", LoginDialogs.CHANNEL_VISITOR).put("jid", "")).blockingFirst();
        LoginDialogs.signIn(login.userInfo);
        UserSession.getInstance().setMainInfo(ApiProvider.requestMainInfo().blockingFirst());
        return BackendServer.get().findAccount(login.userInfo.jid);
    }

    /** Lets the main looper and the background loads (profile, prices) run for a while. */
    /**
     * With the coins given, opens the call screen for the anchor once the anchor's price has loaded,
     * as the profile's call bar does.
     */
    public static MiLiveActivity dial(BackendServer.Account me, BackendServer.Account anchor, int gems) throws InterruptedException {
        me.gems = gems;
        UserSession.getInstance().setMainInfo(ApiProvider.requestMainInfo().blockingFirst());
        for (int i = 0; i < 50 && PriceManager.getInstance().getPrice(1, anchor.jid) == 0; i++) {
            Thread.sleep(100);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        MiLiveActivity.start(MiApp.instance, anchor.jid, "chatroom", "chat", 60, "", -1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, intent).setup().get();
        idle(1);
        return live;
    }

    /** The other side's app joins the call's channel, so the call turns into a conversation. */
    public static void joinChannel(Call call, String jid) throws InterruptedException {
        SignalingClient channel = call.getXmppChannel();
        channel.connect(jid, new SignalingCallback(new PeerSession(null, channel), new PeerSession.Observer() {
            @Override
            public void onConnected(String peerId) {
            }

            @Override
            public void onLocalStreamSent() {
            }

            @Override
            public void onRemoteStream(MediaStream stream) {
            }
        }));
        idle(1);
    }

    public static void idle(long seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /**
     * J40: the chat's call button opens the call screen; without coins for the anchor's price the
     * recharge prompt shows, after a recharge the call is placed through the chat SDK's signalling.
     */
    @Test
    public void callNeedsCoinsThenIsPlaced() throws Exception {
        BackendServer.Account me = signInVisitor();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        // the price list arrives in the background, as the chat screen asks for it
        for (int i = 0; i < 50 && PriceManager.getInstance().getPrice(1, anchor.jid) == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(60, PriceManager.getInstance().getPrice(1, anchor.jid));

        // the user has let the app use the camera and the microphone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        MiLiveActivity.start(MiApp.instance, anchor.jid, "chatroom", "chat", 60, "", -1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, intent).setup().get();
        idle(1);
        Fragment fragment = live.getSupportFragmentManager().findFragmentById(R.id.callFrame);
        assertTrue(fragment instanceof VideoCallFragment2);
        VideoCallFragment2 callFragment = (VideoCallFragment2) fragment;
        assertEquals(CallMode.CALL, MiApp.instance.callState.getValue());
        Call call = callFragment.call;
        assertNotNull(call);
        assertTrue(fragment.getChildFragmentManager().findFragmentByTag("tag_video_chat") instanceof LiveRechargeDialogFragment);
        assertEquals(null, XMPPCallManager.shared().getCallById(call.getSid()));

        // a recharge (the backend credits the coins) retries the call, which now goes out
        me.gems = 100;
        UserSession.getInstance().setMainInfo(ApiProvider.requestMainInfo().blockingFirst());
        callFragment.coinStoreCallback.onStateChanged(true);
        idle(1);
        assertEquals(Call.CallState.CALLING, XMPPCallManager.shared().getCallById(call.getSid()).getCallState());
        assertEquals(anchor.jid, call.getCallee());
    }

    /** J12/J40: an anchor's profile shows the call bar with the anchor's price, which its tap hands to the call screen. */
    @Test
    public void profileCallBarShowsTheLoadedPrice() throws Exception {
        signInVisitor();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Carla", "US");
        Intent detailIntent = new Intent(MiApp.instance, MiUserDetailActivity.class).putExtra("jid", anchor.jid);
        MiUserDetailActivity detail = Robolectric.buildActivity(MiUserDetailActivity.class, detailIntent).setup().get();
        UserProfileFragment profile = (UserProfileFragment) detail.fragment;
        for (int i = 0; i < 50 && profile.userProfile == null; i++) {
            idle(0);
            Thread.sleep(100);
        }
        idle(1);
        ChatBarView bar = profile.binding.friendView;
        assertEquals(detail.getString(R.string.send_message_to, 60), bar.binding.title.getText().toString());
        bar.binding.footer.performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MiLiveActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(60, call.getIntExtra("extra_prices", -1));
    }

    /**
     * J40: the dialing screen's hang-up cancels the call, which stops ringing on the anchor's side,
     * and closes; back closes a dialing screen too, which ends the call as it goes.
     */
    @Test
    public void dialingCallIsCancelled() throws Exception {
        BackendServer.Account me = signInVisitor();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Dora", "US");
        XMPPCallManager anchorSide = new XMPPCallManager();
        XMPPCallManager.register(anchor.jid, anchorSide);
        me.gems = 100;
        UserSession.getInstance().setMainInfo(ApiProvider.requestMainInfo().blockingFirst());
        for (int i = 0; i < 50 && PriceManager.getInstance().getPrice(1, anchor.jid) == 0; i++) {
            Thread.sleep(100);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        for (boolean back : new boolean[]{false, true}) {
            MiLiveActivity.start(MiApp.instance, anchor.jid, "chatroom", "chat", 60, "", -1);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ActivityController<MiLiveActivity> controller = Robolectric.buildActivity(MiLiveActivity.class, intent).setup();
            MiLiveActivity live = controller.get();
            idle(1);
            VideoCallFragment2 fragment = (VideoCallFragment2) live.getSupportFragmentManager().findFragmentById(R.id.callFrame);
            Call ringing = anchorSide.getCallById(fragment.call.getSid());
            assertEquals(Call.CallState.RINGING, ringing.getCallState());
            if (back) {
                live.onBackPressed();
            } else {
                fragment.binding.headerBinding.callHangup.performClick();
            }
            assertTrue(live.isFinishing());
            controller.pause().stop().destroy();
            idle(1);
            assertTrue(ringing.isCallEnded());
            assertEquals(CallMode.NORMAL, MiApp.instance.callState.getValue());
        }
    }
}
