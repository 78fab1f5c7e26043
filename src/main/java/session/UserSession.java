package session;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.priretec.chat.R;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.module.dialog.IncomingDialogManager;
import com.priretec.chat.utility.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import account.CoinWallet;
import account.MainInfoListener;
import app.lib.main.module.auth.store.AuthStore;
import co.chatsdk.core.dao.User;
import co.chatsdk.xmpp.XMPPManager;
import gifts.GiftCatalog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import prefs.PreferenceStore;
import sku.SkuPlacement;

/**
 * The signed-in account: the user info of the sign-in (jid, token, role), the account info with
 * its wallet, and the last main info response. Listeners are told when the account info or the
 * main info changes. Sign-out clears it all.
 */
public class UserSession {
    private static final String KEY_USER_INFO = "user_info";

    /** Account roles as the server sends them. */
    private static final int ROLE_ANCHOR = 1;
    private static final int ROLE_VISITOR = 3;

    private static UserSession instance;

    private static String sessionId;

    public VCProto.MainInfoResponse mainInfo;

    /** The signed-in account's own chat profile, once loaded. */
    public UserProfile profile;

    /** Whether the server still grants a free call outside and inside matching. */
    public boolean freeNonMatchCall;
    public boolean freeMatchCall;

    /** Sends the install attribution on to the backend. */
    public final SessionTracker sessionTracker = new SessionTracker();

    /** Review state of the nickname and of the avatar. */
    public int nickNameStatus;
    public int avatarUrlStatus;

    private VCProto.AccountInfo accountInfo;
    private VCProto.UserInfo userInfo;
    private VeegoProto.VeegoInfoResponse veegoInfo;

    /** Device time (epoch milliseconds) at which the last main info arrived. */
    private long mainInfoTime;

    private final List<AccountInfoListener> accountListeners = new CopyOnWriteArrayList<>();
    private final List<MainInfoListener> mainInfoListeners = new CopyOnWriteArrayList<>();

    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    private UserSession() {
        userInfo = loadUserInfo();
    }

    // ----- the account's identity

    /** The jid of the signed-in account, or "" when none is signed in. */
    public static String getCurrentJid() {
        UserSession session = getInstance();
        if (session.accountInfo != null && !TextUtils.isEmpty(session.accountInfo.jid)) {
            return session.accountInfo.jid;
        }
        if (session.userInfo != null && session.userInfo.jid != null) {
            return session.userInfo.jid;
        }
        return "";
    }

    /** The token the backend issued for the signed-in account. */
    public static String getAccessToken() {
        VCProto.UserInfo info = getInstance().userInfo;
        return info == null ? "" : info.vcToken;
    }

    /** One id for the time from sign-in to sign-out, sent with match and friend requests. */
    public static synchronized String getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getCurrentJid()) && !TextUtils.isEmpty(getAccessToken());
    }

    public static boolean isValidJid(String jid) {
        return !TextUtils.isEmpty(jid);
    }

    /** The signed-in account is an anchor. */
    public static boolean isAnchor() {
        return getInstance().getRole() == ROLE_ANCHOR;
    }

    /** The signed-in account is a visitor that has not registered. */
    public static boolean isGuestUser() {
        return getInstance().getRole() == ROLE_VISITOR;
    }

    /** The account role: 1 anchor, 2 user, 3 visitor; 0 when unknown. */
    public int getMemberType() {
        return getRole();
    }

    private int getRole() {
        if (accountInfo != null && accountInfo.role != 0) {
            return accountInfo.role;
        }
        return userInfo == null ? 0 : userInfo.role;
    }

    // ----- profiles

    /** The avatar url a profile shows; "" without a profile. */
    public static String getAvatarUrl(UserProfile profile) {
        return profile == null || profile.getAvatarUrl() == null ? "" : profile.getAvatarUrl();
    }

    public static String getAvatarUrl(User user) {
        return user == null || user.getAvatarURL() == null ? "" : user.getAvatarURL();
    }

    /** The name a profile shows; "" without a profile or name. */
    public static String getDisplayName(UserProfile profile) {
        return profile == null || profile.getName() == null ? "" : profile.getName();
    }

    /**
     * The picture a profile is shown with full size: its intro video's cover, else its first album
     * image, else its cover, else its avatar.
     */
    public static String getCoverUrl(UserProfile profile) {
        if (profile.getVideo() != null && !TextUtils.isEmpty(profile.getVideo().coverUrl)) {
            return profile.getVideo().coverUrl;
        }
        if (profile.getAlbums() != null && !profile.getAlbums().isEmpty()) {
            return profile.getAlbums().get(0);
        }
        if (!TextUtils.isEmpty(profile.getGoddessCoverUrl())) {
            return profile.getGoddessCoverUrl();
        }
        return getAvatarUrl(profile);
    }

    // ----- server data

    /** The server time of the last main info, or 0 before any has arrived. */
    public static long getServerTime() {
        VCProto.MainInfoResponse info = getInstance().mainInfo;
        return info == null ? 0L : info.serverTime;
    }

    /** When the block described by the main info's block info began (epoch milliseconds). */
    public static long getBlockTime() {
        return getInstance().mainInfoTime;
    }

    public static VCProto.MatchInfo getMatchInfo() {
        VCProto.MainInfoResponse info = getInstance().mainInfo;
        return info == null ? null : info.matchInfo;
    }

    public VCProto.AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public VCProto.UserInfo getUserInfo() {
        return userInfo;
    }

    public VeegoProto.VeegoInfoResponse getVeegoInfo() {
        return veegoInfo;
    }

    public boolean isPaid() {
        VCProto.UserAccount account = accountInfo == null ? null : accountInfo.userAccount;
        return account != null && account.paid;
    }

    /** A call outside matching is free. */
    public boolean isPayFree() {
        return freeNonMatchCall;
    }

    /** A match call is free. */
    public boolean isMatchFree() {
        return freeMatchCall;
    }

    public boolean isFreeCallAvailable() {
        return freeNonMatchCall || freeMatchCall;
    }

    /** The server asked for payment, so no free call is left. */
    public void markPaymentRequired() {
        freeNonMatchCall = false;
        freeMatchCall = false;
    }

    // ----- updates

    public void updateProfile(UserProfile profile) {
        this.profile = profile;
    }

    /** Stores the sign-in's user info (kept across starts); null clears it. */
    public void setUserInfo(VCProto.UserInfo info) {
        userInfo = info;
        PreferenceStore.getInstance().putString(KEY_USER_INFO,
                info == null ? null : Base64.encodeToString(MessageNano.toByteArray(info), Base64.NO_WRAP));
    }

    public void setAccountInfo(VCProto.AccountInfo info) {
        accountInfo = info;
        if (info != null && userInfo != null && info.userAccount != null) {
            userInfo.userAccount = info.userAccount;
        }
        for (AccountInfoListener listener : accountListeners) {
            listener.onChange(info);
        }
    }

    /** Stores a main info response; its account info, when present, replaces the current one. */
    public void setMainInfo(VCProto.MainInfoResponse info) {
        mainInfo = info;
        mainInfoTime = System.currentTimeMillis();
        if (info != null && info.accountInfo != null) {
            setAccountInfo(info.accountInfo);
        }
        // the gift props the backend offers now, by id, for the gift panels and the gift messages
        if (info != null) {
            GiftCatalog.props.clear();
            for (VCProto.VPBProp prop : info.props) {
                GiftCatalog.props.put(prop.id, prop);
            }
        }
        for (MainInfoListener listener : mainInfoListeners) {
            listener.onMainInfoLoaded(info);
        }
    }

    /** Forgets the account and its sign-in, as at sign-out. */
    public void clearSession() {
        setUserInfo(null);
        setMainInfo(null);
        setAccountInfo(null);
        veegoInfo = null;
        profile = null;
        freeNonMatchCall = false;
        freeMatchCall = false;
        nickNameStatus = 0;
        avatarUrlStatus = 0;
        synchronized (UserSession.class) {
            sessionId = null;
        }
        AuthStore authStore = AuthStore.getInstance();
        authStore.token = null;
        authStore.credential = null;
        authStore.expiresAt = 0L;
        authStore.save();
    }

    // ----- requests

    /**
     * Loads the main info and stores it; the callback, when given, gets the response, or null when
     * the request fails.
     */
    public void requestMainInfo(final ResultCallback<VCProto.MainInfoResponse> callback) {
        ApiProvider.requestMainInfo(null, new ApiCallback<VCProto.MainInfoResponse>() {
            @Override
            public void onSuccess(VCProto.MainInfoResponse result) {
                setMainInfo(result);
                if (callback != null) {
                    callback.onResult(result);
                }
            }

            @Override
            public void onFail(String error) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }

    /**
     * Reloads the account (through the main info) and the match prices; the callback, when given,
     * gets the account info, or null when the request fails.
     */
    public void refreshAccount(final ResultCallback<VCProto.AccountInfo> callback) {
        requestMainInfo(new ResultCallback<VCProto.MainInfoResponse>() {
            @Override
            public void onResult(VCProto.MainInfoResponse result) {
                if (callback != null) {
                    callback.onResult(result == null ? null : accountInfo);
                }
            }
        });
        ApiProvider.requestVeegoInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null && response.status == 1) {
                        veegoInfo = response;
                    }
                }, Throwable::printStackTrace);
    }

    // ----- listeners

    public void addAccountListener(AccountInfoListener listener) {
        if (listener != null && !accountListeners.contains(listener)) {
            accountListeners.add(listener);
        }
    }

    public void removeAccountListener(AccountInfoListener listener) {
        accountListeners.remove(listener);
    }

    public void addMainInfoListener(MainInfoListener listener) {
        if (listener != null && !mainInfoListeners.contains(listener)) {
            mainInfoListeners.add(listener);
        }
    }

    public void removeMainInfoListener(MainInfoListener listener) {
        mainInfoListeners.remove(listener);
    }

    // ----- what the account may see and do

    /** The signed-in account is an anchor with a superstar level. */
    public static boolean isSuperstar() {
        VCProto.AccountInfo info = getInstance().accountInfo;
        return info != null && info.anchorAccount != null && info.anchorAccount.superstar > 0;
    }

    /** VIP is on sale: the main info offers a subscription sku. */
    public static boolean isVipEnabled() {
        VCProto.MainInfoResponse info = getInstance().mainInfo;
        if (info != null && info.iabSkus != null) {
            for (VCProto.IabSku sku : info.iabSkus) {
                if (sku != null && sku.placement == SkuPlacement.SUBSCRIBE.value) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The config marks this build as under store review. */
    public static boolean isReviewMode() {
        return PreferenceStore.getInstance().getBoolean("review_mode");
    }

    /** The config turns the face SDK on for the card page. */
    public static boolean isFaceSdkEnabled() {
        return PreferenceStore.getInstance().getBoolean("face_sdk_enabled");
    }

    /** The video chat entry is for signed-in users that are not anchors. */
    public static boolean canShowVideoChat() {
        return isLoggedIn() && !isAnchor();
    }

    /** The main info allows the recharge tip. */
    public static boolean shouldShowRechargeTip() {
        VCProto.MainInfoResponse info = getInstance().mainInfo;
        return info != null && info.manualRechargeEnable;
    }

    /** The main info holds a block whose countdown has not run out. */
    public static boolean isAccountFrozen() {
        VCProto.MainInfoResponse info = getInstance().mainInfo;
        return info != null && info.blockInfo != null
                && getBlockTime() + info.blockInfo.countDown * 1000L > System.currentTimeMillis();
    }

    /**
     * Stops an action of a frozen account: the block dialog is shown instead and true returned.
     * The source and action name the page and the action that was asked for.
     */
    public boolean interceptCall(Context context, String source, String action) {
        if (!isAccountFrozen()) {
            return false;
        }
        IncomingDialogManager.getInstance().show(context);
        return true;
    }

    /** The signed-in account as one JSON text (jid, role, paid, vip, coins) for call reports. */
    public static String getSelfInfo() throws JSONException {
        JSONObject self = new JSONObject();
        self.put("jid", getCurrentJid());
        self.put("role", getInstance().getRole());
        self.put("paid", getInstance().isPaid());
        self.put("vip", CoinWallet.getInstance().isVip());
        self.put("coins", CoinWallet.getInstance().getCoins());
        return self.toString();
    }

    /**
     * The avatar a user without a shown picture gets: a placeholder of the gender (1 male,
     * 2 female), else the plain one. The jid names the user it is for.
     */
    public static String getDefaultAvatarUrl(Integer gender, String jid) {
        int value = gender == null ? 0 : gender;
        int drawable = value == 1 ? R.drawable.avatar_default_male
                : value == 2 ? R.drawable.avatar_default_female : R.drawable.default_avatar;
        return "android.resource://com.priretec.chat/" + drawable;
    }

    /** The picture of a user card: its cover, else its avatar, else the default avatar. */
    public static String getCardImageUrl(Integer gender, String jid, String coverUrl, String avatarUrl) {
        if (!TextUtils.isEmpty(coverUrl)) {
            return coverUrl;
        }
        return TextUtils.isEmpty(avatarUrl) ? getDefaultAvatarUrl(gender, jid) : avatarUrl;
    }

    private static VCProto.UserInfo loadUserInfo() {
        String stored = PreferenceStore.getInstance().getString(KEY_USER_INFO, null);
        if (TextUtils.isEmpty(stored)) {
            return null;
        }
        try {
            return VCProto.UserInfo.parseFrom(Base64.decode(stored, Base64.NO_WRAP));
        } catch (Exception e) {
            return null;
        }
    }

    // ----- the home page's hooks

    /** Non-zero until the home page ran its first-time setup; the home page resets it then. */
    public int startFlag;
    /** Held for the home page while it lives; it drops both when it is destroyed. */
    public Object homeListener;
    public Object homeCallback;

    /** Sets the listener held for the home page; a call clears it once its first frame shows. */
    public void setListener(Object listener) {
        homeListener = listener;
    }

    /**
     * Starts the chat side of the session for the signed-in user: its chat connection is made.
     * The callback, when given, hears whether the connection stands.
     */
    public void startMessaging(ResultCallback<Boolean> callback) {
        boolean started = isLoggedIn() && XMPPManager.shared().getConnection() != null;
        if (callback != null) {
            callback.onResult(started);
        }
    }

    /** The home page is set up: what the session reports once signed in goes out now. */
    public void onHomeReady() {
        sessionTracker.track("attribution");
    }

    /** A male user (gender 1) is matched with women when the match page starts. */
    public boolean prefersFemaleMatch() {
        return profile != null && profile.getGender() == 1;
    }

    // ----- the money screens' hooks

    /** The limited-time first-recharge offer on sale, or null once it ended. */
    public com.priretec.chat.module.bi.model.SkuItem limitedOffer;

    public void setLimitedOffer(com.priretec.chat.module.bi.model.SkuItem offer) {
        limitedOffer = offer;
    }

    /** A coin store closed: the balance a purchase may have changed is loaded again. */
    public void onRechargeClosed() {
        refreshAccount(null);
    }

    /** The coin store shows its offers: the balance it shows beside them is loaded again. */
    public void onCoinSkusLoaded() {
        refreshAccount(null);
    }

    /** The limited-offer page closed: the account (and whether the offer still stands) is loaded again. */
    public void onOfferPageClosed() {
        refreshAccount(null);
    }

    /** Media (an image or video) can still be sent free: the account has free messages left. */
    public boolean hasFreeMedia() {
        VCProto.AccountInfo info = getAccountInfo();
        return info != null && info.userAccount != null && info.userAccount.freeMsgsBalance > 0;
    }

    /** No free call outside matching is left, so the chat shows no free-call badge. */
    public boolean isFreeCallDisabled() {
        return !freeNonMatchCall;
    }
}
