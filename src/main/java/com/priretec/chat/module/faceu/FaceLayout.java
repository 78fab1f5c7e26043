package com.priretec.chat.module.faceu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.module.faceu.player.ShowVideoWrapPlayer;
import com.priretec.chat.module.live.MiLiveActivity;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;

import app.call.CallMode;
import ui.match.MatchRemainingFragment;

/**
 * The FaceU card stack. While the user is in front of the camera it shows one FaceItemView per
 * anchor, in the order the anchors arrived; a finished card makes room for the next one.
 */
public class FaceLayout extends FrameLayout {

    /**
     * Request code of the video chat opened from a mutual like; its result ends the chat here.
     */
    public static final int REQUEST_VIDEO_CHAT = 372;

    /**
     * Told each time a card is shown for the user to act on.
     */
    public interface Listener {
        void onFaceAction();
    }

    public MatchRemainingFragment faceViewModel;
    public ShowVideoWrapPlayer player;
    public Listener listener;
    public final ArrayDeque<VCProto.MatchAnchorItem> anchors = new ArrayDeque<>();
    /**
     * Videos already played, shared by every card so an anchor video is not shown twice.
     */
    public final HashSet<String> playedUrl = new HashSet<>();
    public FaceItemView current;
    public boolean userPresent;
    public boolean inVideoChat;
    public boolean inBilling;

    public FaceLayout(Context context) {
        super(context);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFaceViewModel(MatchRemainingFragment faceViewModel) {
        this.faceViewModel = faceViewModel;
    }

    public void setPlayer(ShowVideoWrapPlayer player) {
        this.player = player;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Queues the anchors of a new load; null adds nothing.
     */
    public void addAnchors(List<VCProto.MatchAnchorItem> items) {
        if (items != null) {
            anchors.addAll(items);
        }
        post(new androidx.activity.b_2(this, 10));
    }

    public void onUserCome() {
        userPresent = true;
        inBilling = false;
        post(new androidx.activity.b_2(this, 10));
    }

    /**
     * The user left the camera: the card on screen stops and is dropped.
     */
    public void onUserLeft() {
        userPresent = false;
        FaceItemView item = current;
        current = null;
        if (item != null) {
            item.stopOutside();
            removeView(item);
        }
    }

    public boolean isInVideoChat() {
        return inVideoChat;
    }

    public boolean isInBilling() {
        return inBilling;
    }

    public void onVideoChatFinish() {
        inVideoChat = false;
        post(new androidx.activity.k_2(this, 12));
    }

    public void showVipDialog() {
        gotoBilling();
    }

    /**
     * Opens the coin store for the anchor of the card on screen.
     */
    public void gotoBilling() {
        inBilling = true;
        VCProto.MatchAnchorItem anchor = current == null ? null : current.anchor;
        CoinStoreFragment.showIn(getContext(), "faceu", anchor == null ? "" : anchor.jid);
    }

    /**
     * Opens the call screen for a mutual like; the screen shows the match and places the call.
     */
    public void startVideoChat(VCProto.MatchAnchorItem anchor, VCProto.UserClickLikeResponse likeResponse) {
        inVideoChat = true;
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_MATCH_ANCHOR_ITEM", anchor);
        bundle.putParcelable("EXTRA_USER_CLICK_LIKE_RESPONSE", likeResponse);
        Intent intent = new Intent(getContext(), MiLiveActivity.class);
        intent.putExtra("EXTRA_CONVER_STATE", CallMode.MATCHING);
        intent.putExtra("extra_bundle", bundle);
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).startActivityForResult(intent, REQUEST_VIDEO_CHAT);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }

    /**
     * Shows the next queued anchor when the user is present, no card is on screen and neither a
     * chat nor the store is open.
     */
    public static void refreshFaceLayout(FaceLayout layout) {
        if (!layout.userPresent || layout.inVideoChat || layout.inBilling || layout.current != null
                || layout.anchors.isEmpty()) {
            return;
        }
        FaceItemView item = new FaceItemView(layout.getContext());
        FaceLayoutListener itemListener = new FaceLayoutListener();
        itemListener.faceLayout = layout;
        itemListener.item = item;
        item.setFaceViewModel(layout.faceViewModel);
        item.setListener(itemListener);
        item.setAnchor(layout.anchors.poll());
        item.setPlayedUrl(layout.playedUrl);
        layout.current = item;
        layout.addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        item.start(layout.player);
        if (layout.listener != null) {
            layout.listener.onFaceAction();
        }
    }

    /**
     * Drops the finished card and moves on to the next anchor.
     */
    public static void updateFaceLayout(FaceLayout layout) {
        FaceItemView item = layout.current;
        if (item != null && item.isStopOutside) {
            layout.current = null;
            layout.removeView(item);
        }
        refreshFaceLayout(layout);
    }
}
