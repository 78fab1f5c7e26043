package app.call;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;

import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.live.view.AbsWidgetView;
import com.priretec.chat.utility.ResultCallback;

import account.CoinWallet;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;
import gifts.GiftCatalog;
import session.UserSession;

import androidx.collection.ArrayMap;

import app.analytics.EventReporter;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers of the call screens: the times of the current call, call sources, the coin checks before
 * paid actions, the blurred backgrounds and the widget panels.
 */
public final class CallStats {
    /** A gift obtained with coins (1 is a VIP gift). */
    private static final int OBTAIN_COINS = 0;
    /** A blurred bitmap is drawn this many times smaller, then stretched back. */
    private static final int BLUR_SCALE = 16;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Elapsed-realtime points of the current call: started, answered, connected; 0 when not yet. */
    private static long startTime;
    private static long answerTime;
    private static long connectTime;

    private CallStats() {
    }

    // ----- the current call

    public static void startCallStats() {
        clear();
        startTime = SystemClock.elapsedRealtime();
    }

    public static void onCallAnswered() {
        answerTime = SystemClock.elapsedRealtime();
    }

    /** The call has (re)connected. */
    public static void refresh() {
        connectTime = SystemClock.elapsedRealtime();
    }

    public static void clear() {
        startTime = 0L;
        answerTime = 0L;
        connectTime = 0L;
    }

    /**
     * Hands the times of the current call so far, on the main thread: ms from start to answer,
     * from start to connect, and from connect to now ("answer_ms", "connect_ms", "connected_ms";
     * 0 for a point not reached).
     */
    public static void requestStats(ResultCallback<Map<String, Long>> callback) {
        Map<String, Long> stats = new HashMap<>();
        stats.put("answer_ms", startTime > 0L && answerTime > 0L ? answerTime - startTime : 0L);
        stats.put("connect_ms", startTime > 0L && connectTime > 0L ? connectTime - startTime : 0L);
        stats.put("connected_ms", elapsedSince(connectTime));
        runOnMain(() -> callback.onResult(stats));
    }

    /**
     * Records a call the user placed to a peer: which screen (root) and source it came from, as
     * the analytics event "event_p2p_call_record".
     */
    public static void recordCall(String targetJid, String root, String source) {
        ArrayMap<String, Object> params = EventReporter.buildBaseParams();
        params.put("target_jid", targetJid);
        params.put("root", root);
        params.put("source", source);
        EventReporter.sendEvent("event_p2p_call_record", params);
    }

    /** Milliseconds since an elapsed-realtime point; 0 for a point that was never set. */
    public static long elapsedSince(long start) {
        return start <= 0L ? 0L : SystemClock.elapsedRealtime() - start;
    }

    /**
     * A call that is over: no sid, or a call the manager holds that has ended. A call not placed
     * yet is not expired.
     */
    public static boolean isExpired(String sid) {
        if (sid == null) {
            return true;
        }
        Call call = XMPPCallManager.shared().getCallById(sid);
        return call != null && call.isCallEnded();
    }

    public static String getCallSource(Call call) {
        return call == null || call.getCallSource() == null ? "" : call.getCallSource();
    }

    public static String fromSid(String sid) {
        return getCallSource(XMPPCallManager.shared().getCallById(sid));
    }

    // ----- coins and gifts

    public static boolean isCoinsEnough(long price) {
        return CoinWallet.getInstance().getCoins() >= price;
    }

    public static boolean isCoinObtain(int obtainMethod) {
        return obtainMethod == OBTAIN_COINS;
    }

    /** The gift prop of the id among the props the app knows; null for an unknown id. */
    public static VCProto.VPBProp findProp(String propId) {
        return propId == null ? null : GiftCatalog.props.get(propId);
    }

    /** The name a gift is shown with. */
    public static String getGiftLabel(VCProto.VPBProp prop) {
        return prop == null || prop.title == null ? "" : prop.title;
    }

    /** The text a gift message of a call shows: the name of the gift it names, else the text itself. */
    public static String toDisplayText(String text) {
        VCProto.VPBProp prop = findProp(text);
        return prop == null ? text : getGiftLabel(prop);
    }

    /** A prop with a coin price shows the coin icon beside it. */
    public static boolean hasGemIcon(VCProto.VPBProp prop) {
        return prop != null && prop.gemsPrice > 0;
    }

    /** VIP chat goes with a VIP account. */
    public static boolean isVipChatSupported() {
        return CoinWallet.getInstance().isVip();
    }

    /** The event values of a Play purchase: its sku, token, order id and time. */
    public static HashMap<String, Object> buildParamMap(com.android.billingclient.api.Purchase purchase) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sku", purchase.getSkus().isEmpty() ? null : purchase.getSkus().get(0));
        params.put("token", purchase.getPurchaseToken());
        params.put("orderId", purchase.getOrderId());
        params.put("purchase_time", purchase.getPurchaseTime());
        return params;
    }

    /** A store price in micros (1,990,000) as an amount (1.99). */
    public static double toAmount(long priceMicros) {
        return priceMicros / 1000000.0;
    }

    // ----- views

    /** The picture behind a blurred call background: the own avatar. */
    public static String getBlurImageUrl() {
        UserProfile profile = UserSession.getInstance().profile;
        return UserSession.getAvatarUrl(profile);
    }

    /** Shows the bitmap blurred, or the fallback when the bitmap is missing. */
    public static void setBlurImage(ImageView view, Bitmap bitmap, Bitmap fallback) {
        Bitmap source = bitmap != null && !bitmap.isRecycled() ? bitmap : fallback;
        if (view == null || source == null || source.isRecycled()) {
            return;
        }
        int width = Math.max(1, source.getWidth() / BLUR_SCALE);
        int height = Math.max(1, source.getHeight() / BLUR_SCALE);
        view.setImageBitmap(Bitmap.createScaledBitmap(source, width, height, true));
    }

    public static void runOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Hides each of the widgets that is showing. Returns whether one was; the callback then hears
     * when the first has been hidden.
     */
    public static boolean hideWidgets(boolean forceHide, ResultCallback<Boolean> callback, AbsWidgetView... widgets) {
        boolean hidden = false;
        for (AbsWidgetView widget : widgets) {
            if (widget != null && widget.isShowing()) {
                widget.hideView(hidden ? null : callback, forceHide);
                hidden = true;
            }
        }
        return hidden;
    }
}
