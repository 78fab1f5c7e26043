package com.priretec.chat.module.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;

import app.call.CallMode;
import app.videocall.BaseCallFragment2;
import app.databinding.DualFrameBinding;
import app.videocall.CallBackFragment;
import app.videocall.VideoCallFragment2;
import app.videocall.VideoChatRingFragment;
import app.videocall.VideoCallRingFragment;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;
import session.UserSession;
import ui.match.MatchFragment;

/**
 * The call screen. The call fragment goes into callFrame, over what contentFrame holds. Its
 * extras are the call fragment's arguments: EXTRA_CONVER_STATE CALL places the call to
 * EXTRA_CONTACT, RING answers the call named by "callid", MATCHING shows the mutual like of
 * extra_bundle, from which the match's call starts.
 */
public class MiLiveActivity extends MiVideoChatActivity<DualFrameBinding> {
    /** The screen the call was started from, reported with the call's events. */
    public String root;

    /**
     * An outgoing call to jid, placed from source within root. price goes to the call screen as
     * extra_prices.
     */
    public static void start(Context context, String jid, String source, String root, int price, String storyId, int step) {
        Intent intent = new Intent(context, MiLiveActivity.class);
        intent.putExtra("EXTRA_CONVER_STATE", CallMode.CALL);
        intent.putExtra("EXTRA_ACCOUNT", UserSession.getCurrentJid());
        intent.putExtra("EXTRA_CONTACT", jid);
        intent.putExtra("source", source);
        intent.putExtra("root", root);
        intent.putExtra("extra_prices", price);
        intent.putExtra("story_id", storyId);
        intent.putExtra("step", step);
        intent.putExtra("source_type", "private_video");
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * An outgoing call to the user of a live invite. Without a user id (below 1) there is no
     * contact, and the call screen closes.
     */
    public static void start(int userId, Context context, String from, String userName) {
        start(context, userId > 0 ? String.valueOf(userId) : null, from, "", -1, "", -1);
    }

    /** The ring screen for the incoming call sid from callerJid. */
    public static void ring(Context context, String sid, String callerJid) {
        Intent intent = new Intent(context, MiLiveActivity.class);
        intent.putExtra("EXTRA_CONVER_STATE", CallMode.RING);
        intent.putExtra("EXTRA_ACCOUNT", UserSession.getCurrentJid());
        intent.putExtra("EXTRA_CONTACT", callerJid);
        intent.putExtra("callid", sid);
        intent.putExtra("source_type", "private_video");
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    public String getRoot() {
        return root;
    }

    @Override
    public void init() {
        root = getIntent().getStringExtra("root");
        if (root == null) {
            root = "";
        }
        // A recreated screen gets its fragments back from the fragment manager.
        if (savedInstanceState != null) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        Object mode = extras == null ? null : extras.getSerializable("EXTRA_CONVER_STATE");
        Fragment callFragment;
        Call ringing = mode == CallMode.RING ? XMPPCallManager.shared().getCallById(extras.getString("callid")) : null;
        if (ringing != null && ringing.isCallEnded() && "true".equals(ringing.getTransmitParam().get("enable_call_back"))) {
            // The caller hung up before the ring screen was there and asked to be called back: the
            // call-back prompt places the call back to them and replies to their chat resource.
            extras.putSerializable("EXTRA_CONVER_STATE", CallMode.CALL);
            extras.putString("resource_name", ringing.getTransmitParam().get("resource_name"));
            callFragment = new CallBackFragment();
        } else if (mode == CallMode.CALL && !TextUtils.isEmpty(extras.getString("story_id"))) {
            // A call of a story line first rings as the story's prompt, which places it on answer.
            callFragment = new VideoChatRingFragment();
        } else if (mode == CallMode.CALL) {
            callFragment = new VideoCallFragment2();
        } else if (mode == CallMode.RING) {
            callFragment = new VideoCallRingFragment();
        } else if (mode == CallMode.MATCHING) {
            callFragment = new MatchFragment();
        } else {
            finish();
            return;
        }
        callFragment.setArguments(extras);
        showCallFragment(callFragment);
    }

    /** A back press goes to the call fragment first, which may keep it (for example mid-call). */
    @Override
    public void onBackPressed() {
        Fragment callFragment = getSupportFragmentManager().findFragmentById(R.id.callFrame);
        if (callFragment instanceof BaseCallFragment2 && ((BaseCallFragment2) callFragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /** Shows fragment in contentFrame, under the call frame. */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, fragment).commitAllowingStateLoss();
    }

    /** Shows fragment in callFrame, over the content. */
    public void showCallFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.callFrame, fragment).commitAllowingStateLoss();
    }

    /**
     * The call in contentFrame has connected, so the prompt over it in callFrame is removed.
     */
    public void finishLive() {
        Fragment prompt = getSupportFragmentManager().findFragmentById(R.id.callFrame);
        if (prompt != null) {
            getSupportFragmentManager().beginTransaction().remove(prompt).commitAllowingStateLoss();
        }
    }
}
