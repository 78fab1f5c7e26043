/*
 * Drives a private-video screen that is either locked or playable. init reads the contact, video
 * info and source from the arguments, draws the video, and registers for the purchase broadcast
 * and for account changes. release undoes that registration. A video is unlocked in one of two
 * ways: with coins through purchaseVideo2, possibly after the coin store, or with VIP, where
 * onChange sees the account turn VIP. A successful coin purchase broadcasts the updated video
 * info, and each presenter whose videoId matches copies the url and redraws. Analytics events
 * record the page shows and the unlock outcomes.
 */
package com.priretec.chat.module.live.present;

import androidx.collection.ArrayMap;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.z_2;
import androidx.appcompat.widget.x0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.chatsdk.core.types.AnchorVideoInfo;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreCallback;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.module.live.view.PlayerCallback;
import com.priretec.chat.ui.widgets.LBEToast;

import app.analytics.EventReporter;

import session.AccountInfoListener;
import account.CoinWallet;
import session.UserSession;

import rxutil.RxUtils;
import rxerror.ErrorCallback;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;

import com.priretec.chat.utility.UiUtils;

public final class VideoPresent implements AccountInfoListener {
    public final Activity activity;
    public final PlayerCallback view;
    public final FragmentManager fragmentManager;

    public String starJid;
    public AnchorVideoInfo videoInfo;
    public String source;

    /**
     * Holds the subscriptions made by purchaseVideo2 and onChange so that release can dispose them
     * all at once.
     */
    public final HashSet disposables = new HashSet();

    public boolean visible = false;
    /**
     * Makes sure the unlock-page event is sent at most once for each presenter, however often
     * setVisible(true) is called.
     */
    public boolean unlockReported = false;

    /**
     * A VIP snapshot taken in init. If the user is already VIP, onChange returns early, so only a
     * change from non-VIP to VIP reports a VIP unlock.
     */
    public boolean isVipChecked;

    public VideoPresent(FragmentActivity activity, PlayerCallback view, FragmentManager fragmentManager) {
        this.activity = activity;
        this.view = view;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Arguments must carry "video_info". Without it videoInfo stays null, and refreshVideo throws
     * at once when it reads videoUrl.
     */
    public final void init(Bundle arguments) {
        starJid = arguments.getString("EXTRA_CONTACT");
        videoInfo = arguments.getParcelable("video_info");
        source = arguments.getString("source");
        refreshVideo();

        LocalBroadcastManager.getInstance(activity).registerReceiver(purchaseReceiver,
                new IntentFilter("action_purchase_video_success"));

        // Read after registering the receiver but before adding the account listener, so the first
        // onChange call compares against this snapshot.
        isVipChecked = CoinWallet.getInstance().isVip();
        UserSession.getInstance().addAccountListener(this);
    }

    /**
     * Pairs with init. It stops the pending purchase and fetch callbacks before the receiver and
     * the account listener are detached.
     */
    public final void release() {
        UiUtils.disposeAll(disposables);
        view.onStart();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(purchaseReceiver);
        UserSession.getInstance().removeAccountListener(this);
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;

        if (visible) {
            if (!TextUtils.isEmpty(videoInfo.videoUrl)) {
                view.onComplete();
            }

            // Report the unlock page only once, and only while the video is still locked.
            if (this.visible && TextUtils.isEmpty(videoInfo.videoUrl) && !unlockReported) {
                // The event's check_sum parameter is simply the video's id.
                String checkSum = videoInfo.videoId;
                ArrayMap params = x0_2.f("star_jid", starJid, "source", source);
                params.put("check_sum", checkSum);
                EventReporter.sendEvent("event_unlock_privatevideo_page_show", params);
                unlockReported = true;
            }
        } else {
            // Hiding the page always calls onStop, whether or not the video is unlocked.
            view.onStop();
        }
    }

    /**
     * Opens the store without a purchase callback, so nothing is retried here. The unlock only
     * takes effect later, through onChange. The "vip" paid event is sent when the button is
     * tapped, not when a purchase succeeds.
     */
    public final void unlockWithVip() {
        // For example, a source of "chat" becomes the store source "unlock_video_chat".
        String source = String.format(Locale.US, "unlock_video_%s", this.source);
        CoinStoreFragment storeFragment = CoinStoreFragment.newInstance(source, starJid, null, null);
        storeFragment.show(fragmentManager, "CoinStoreFragment");

        ArrayMap params = x0_2.f("star_jid", starJid, "source", this.source);
        params.put("type", "vip");
        EventReporter.sendEvent("event_unlock_private_video_paid", params);
    }

    /**
     * The "coins" paid event is sent before the balance check. The outcome is reported separately
     * through trackUnlockResult.
     */
    public final void unlockWithCoins() {
        ArrayMap params = x0_2.f("star_jid", starJid, "source", source);
        params.put("type", "coins");
        EventReporter.sendEvent("event_unlock_private_video_paid", params);

        // Not enough coins: open the store and retry the purchase once coins were bought.
        if (!UiUtils.hasEnoughCoins(videoInfo.price)) {
            String source = String.format(Locale.US, "unlock_video_%s", this.source);
            CoinStoreFragment storeFragment = CoinStoreFragment.newInstance(source, starJid, null, null);
            // With this callback set, closing the store after a successful purchase calls
            // purchaseVideo2 again, this time with the new balance.
            storeFragment.purchaseRecord = coinStoreCallback;
            storeFragment.show(fragmentManager, "CoinStoreFragment");
        } else {
            purchaseVideo2();
        }
    }

    /**
     * Shared by the coin and VIP paths. For example, a failed coin purchase sends type "coins",
     * result "Failure" and reason "no_reason".
     */
    public final void trackUnlockResult(String result, String subtype, String reason) {
        ArrayMap params = x0_2.f("star_jid", starJid, "source", source);
        params.put("type", subtype);
        params.put("result", result);
        params.put("reason", reason);
        EventReporter.sendEvent("event_unlock_private_video_paid_result", params);
    }

    /**
     * Asks the server to buy the video. The subscription is kept in disposables so that release
     * can cancel it. An empty url counts as a failure, just like an error.
     */
    public final void purchaseVideo2() {
        disposables.add(RxUtils.subscribe(
                z_2.J().purchaseVideo(starJid, videoInfo.videoId),
                new Consumer() {
                    @Override
                    public final void accept(Object value) throws Exception {
                        String url = (String) value;
                        boolean isNull = TextUtils.isEmpty(url);

                        if (!isNull) {
                            LBEToast.makeText(activity, 2131887134, 0).show();
                            // Updates the shared videoInfo before the broadcast. This presenter's
                            // own receiver also gets the intent, matches on videoId and calls
                            // refreshVideo.
                            videoInfo.videoUrl = url;

                            Intent intent = new Intent("action_purchase_video_success");
                            intent.putExtra("video_info", videoInfo);
                            LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(intent);

                            // Reloads account data after coins were spent.
                            UserSession.getInstance().refreshAccount(null);
                            trackUnlockResult("Success", "coins", "");
                        } else {
                            LBEToast.makeText(activity, 2131886997, 0).show();
                            trackUnlockResult("Failure", "coins", "no_reason");
                        }
                    }
                },
                new Consumer() {
                    @Override
                    public final void accept(Object value) throws Exception {
                        Throwable throwable = (Throwable) value;
                        LBEToast.makeText(activity, 2131886997, 0).show();
                        // Sends the whole stack trace as the failure reason.
                        trackUnlockResult("Failure", "coins", Log.getStackTraceString(throwable));
                    }
                }
        ));
    }

    /**
     * Can be called many times. It runs at startup and again whenever a matching purchase
     * broadcast sets the url.
     */
    public final void refreshVideo() {
        // The view buffers exactly while videoInfo.videoUrl is empty.
        boolean buffering = TextUtils.isEmpty(videoInfo.videoUrl);
        view.onBuffering(buffering);

        String url = videoInfo.videoUrl;
        if (!TextUtils.isEmpty(url)) {
            // Prefer a locally cached copy of the video when it still exists.
            try {
                SharedPreferences preferences =
                        MiApp.instance.getSharedPreferences("localVideo.sp", 0);
                String path = preferences.getString(url, "");
                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    url = String.valueOf("file://" + path);
                }
            } catch (Exception ex) {
                // Any failure while reading the cache falls back to the remote url instead of
                // stopping the refresh.
                ex.printStackTrace();
            }
        } else {
            // A locked video yields null, so the block below does nothing.
            url = null;
        }

        if (!TextUtils.isEmpty(url)) {
            // Passes the resolved url, local or remote, to the view. onComplete follows only when
            // the video has a url.
            view.onError(url);

            if (!TextUtils.isEmpty(videoInfo.videoUrl)) {
                view.onComplete();
            }
        }
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        // A null account info or a null user account is ignored.
        if (accountInfo != null) {
            VCProto.UserAccount account = accountInfo.userAccount;
            if (account != null) {
                if (isVipChecked) {
                    return;
                }

                // The user has just become VIP, which unlocks the video.
                if (account.isVip) {
                    trackUnlockResult("Success", "vip", "");

                    // Except for the "star_video" source, it fetches the anchor's video again, so
                    // that AnchorVideoConsumer receives it now that the account is VIP.
                    if (!TextUtils.equals(source, "star_video")) {
                        disposables.add(RxUtils.subscribe(
                                z_2.J().getAnchorVideo(starJid),
                                new AnchorVideoConsumer(this),
                                new ErrorCallback()));
                    }
                }
            }
        }
    }

    /**
     * Only a positive purchase result triggers a new purchaseVideo2 call. Closing the store, or a
     * state change without a purchase, does nothing.
     */
    public final CoinStoreCallback coinStoreCallback = new CoinStoreCallback() {
        @Override
        public final void onClosed() {
        }

        @Override
        public final void onStateChanged(boolean purchased) {
            if (purchased) {
                purchaseVideo2();
            }
        }
    };

    /**
     * Registered in init and unregistered in release. It picks up purchases made by any presenter
     * through the broadcast sent in purchaseVideo2.
     */
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null && TextUtils.equals(intent.getAction(), "action_purchase_video_success")) {
                Parcelable parcelableExtra = intent.getParcelableExtra("video_info");
                if (parcelableExtra != null) {
                    AnchorVideoInfo anchorVideoInfo = (AnchorVideoInfo) parcelableExtra;
                    // Only the url is copied, and only for the same videoId. Broadcasts for other
                    // videos leave this screen as it was.
                    if (TextUtils.equals(anchorVideoInfo.videoId, videoInfo.videoId)) {
                        videoInfo.videoUrl = anchorVideoInfo.videoUrl;
                        refreshVideo();
                    }
                }
            }
        }
    };
}
