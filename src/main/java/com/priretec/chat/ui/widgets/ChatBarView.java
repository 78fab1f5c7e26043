/*
 * Shows a bar offering a paid video call to one target user, with the per-message price in its
 * title. init binds the target, reads the price and makes three registrations: a friend listener,
 * a price event listener and a local broadcast receiver for free-call changes.
 * onDetachedFromWindow removes all three, so after a detach and reattach the view stays
 * unregistered until init runs again. Clicking the footer opens the live call screen unless the
 * session intercepts it, and isFriend reports the friend state to an optional callback.
 */
package com.priretec.chat.ui.widgets;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.functions.Consumer;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.live.MiLiveActivity;

import chat.dispatch.FriendManager;
import account.PriceManager;
import session.UserSession;
import rxutil.RxUtils;
import ui.FriendState;
import app.databinding.AnimatedHeaderBinding;
import events.EventCenter;

public class ChatBarView extends FrameLayout implements View.OnClickListener, FriendManager.FriendEventListener {

    public AnimatedHeaderBinding binding;
    private ApiCallback<Boolean> friendCallback;
    private FriendState mFriendState = FriendState.NO_FRIEND;
    /**
     * Price read from PriceManager for the target; shown in the title and passed to the call
     * screen.
     */
    private int goodessGems;
    private String targetJid;
    private String name;
    private String source;
    private boolean isFriend;
    private VCProto.AccountInfo userAccountInfo;
    private BroadcastReceiver mBroadcastReceiver;
    private Dialog rechargeDialog;
    /**
     * Registered for the free-call broadcast in init; it only re-evaluates whether the price
     * container is shown.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updatePriceShow();
        }
    };

    /** The price is read again once the price list has loaded (PriceManager posts UNIT_PRICE). */
    private final EventCenter.Listener priceListener = (event, data) -> {
        if (EventCenter.UNIT_PRICE.equals(event) && targetJid != null) {
            goodessGems = PriceManager.getInstance().getPrice(1, targetJid);
            binding.title.setText(getContext().getString(R.string.send_message_to, goodessGems));
        }
    };

    public ChatBarView(Context context) {
        this(context, null);
    }

    public ChatBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated and attached in the constructor, so binding is set before any other method
        // runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_chat_bar, this, true);

    }

    private void startMessage() {
        // The call screen opens only when interceptCall returns false.
        if (!UserSession.getInstance().interceptCall(getContext(), "detail", "video_call")) {
            MiLiveActivity.start(getContext(), this.targetJid,
                    "detail",
                    "spot",
                    goodessGems, "", -1);
        }
    }

    public void init(String targetJid, String name, String source) {
        this.targetJid = targetJid;
        this.name = name;
        this.source = source;

        binding.footer.setOnClickListener(this);
        FriendManager.getInstance().addListener(this);
        goodessGems = PriceManager.getInstance().getPrice(1, targetJid);
        // The title shows the price known now; priceListener rewrites it when a UNIT_PRICE event
        // arrives.
        binding.title.setText(this.getContext().getString(R.string.send_message_to, goodessGems));
        updatePriceShow();
        EventCenter.getInstance().register(priceListener);
        if (this.getContext() != null) {
            LocalBroadcastManager.getInstance(this.getContext()).registerReceiver(receiver, new IntentFilter("com.priretec.chat.UPDATE_FREE_CALL"));
        }
    }

    @Override
    public boolean interceptTrack(String originKey) {

        return false;
    }

    public void isFriend() {
        // Each emitted state updates the stored flag and passes true to the callback only for
        // FRIEND; on error the flag is cleared and the error message goes to onFail.
        RxUtils.subscribe(FriendManager.getInstance().observeFriendState(this.targetJid), new Consumer<FriendState>() {
            @Override
            public void accept(FriendState state) throws Exception {
                mFriendState = state;
                updateView(mFriendState == FriendState.FRIEND);
                if (friendCallback != null) {
                    friendCallback.onSuccess(mFriendState == FriendState.FRIEND);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                updateView(false);
                if (friendCallback != null) {
                    friendCallback.onFail(throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View view) {
        // Clicks do nothing until a valid target jid is set by init.
        if (!UserSession.isValidJid(targetJid)) return;
        switch (view.getId()) {
            case R.id.footer:
                startMessage();
                break;

        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.getContext() != null) {
            // Removes the three registrations made in init.
            LocalBroadcastManager.getInstance(this.getContext()).unregisterReceiver(receiver);

        }
        FriendManager.getInstance().removeListener(this);
        EventCenter.getInstance().unregister(priceListener);
    }

    @Override
    public void onFriend(String friend, String source) {
        // Events for other users are ignored.
        if (TextUtils.equals(this.targetJid, friend)) {
            updateView(true);
        }
    }

    @Override
    public void onFriendRejected(String rejected, String source) {
    }

    @Override
    public void onFriendRequest(String requester, String source) {
    }

    @Override
    public void onUnfriend(String unfriend) {
        if (TextUtils.equals(this.targetJid, unfriend)) {
            updateView(false);
            if (null != binding) {
                // Besides clearing the flag, an unfriend event re-enables the footer.
                binding.footer.setEnabled(true);
            }
        }
    }

    public void playLottie() {
        binding.animationView.setVisibility(VISIBLE);
        binding.animationView.setAnimation(R.raw.rocket);
        binding.animationView.playAnimation();
    }

    public void setFriendCallback(ApiCallback<Boolean> friendCallback) {
        this.friendCallback = friendCallback;
    }

    private void updateView(boolean status) {
        // Only the flag changes; no view is updated here.
        this.isFriend = status;
    }

    public void updatePriceShow() {
        if (null != this.binding) {
            // The price container is hidden while a free call is available and shown otherwise.
            this.binding.container.setVisibility(UserSession.getInstance().isFreeCallAvailable() ? GONE : VISIBLE);
        }
    }
}
