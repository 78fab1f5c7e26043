/*
 * Builds analytics events as string-keyed parameter maps and hands each one, with an event name,
 * to the shared AnalyticsTracker. Most log methods start from buildBaseParams, which stamps the
 * channel, app version constants, the current user's jid and payment state, then add
 * event-specific fields and call sendEvent, which passes name and map to trackReportNormal on the
 * tracker that getInstance creates lazily. Payment methods merge Bundle fields through
 * buildBundleParams, and one merges account data through buildAccountParams; since later puts
 * replace earlier ones, the order of putAll and put decides which value a shared key keeps. Friend
 * and anchor fields are recomputed from UIHelper on every call rather than cached.
 * logPurchaseRecord takes a separate path to logPurchase, gated by server main-info settings, a
 * SKU blacklist and a flag kept in PreferenceStore.
 */
package app.analytics;

import androidx.collection.ArrayMap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.c_2;
import androidx.appcompat.app.e0_2;
import androidx.appcompat.widget.x0_2;

import account.CoinWallet;
import session.UserSession;

import anchor.AnchorStatus;

import billing.BillingResult;

import co.chatsdk.xmpp.webrtc.xmpp.Call;

import com.android.billingclient.api.Purchase;
import com.google.gson.JsonArray;
import com.priretec.chat.MiApp;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.module.chat.model.UnlockMessageModel;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.UIHelper;


import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.chat.state.MediaMessage;
import app.chat.state.TranslatableMessage;
import app.analytics.vendors.AnalyticsTracker;

import prefs.PreferenceStore;

/**
 * The class holds no fields of its own; every method is static, and the only state it reads or
 * writes lives in the tracker singleton, UserSession, CoinWallet and PreferenceStore.
 */
public final class EventReporter {
    /**
     * The map comes from x0_2.f with the result and reason pairs instead of from buildBaseParams,
     * so nothing here adds the base fields; duration is autoboxed to a Long when put.
     */
    public static void logFlashCallChangeResult(String result, String reason, String targetJid, String upgradeType, long duration) {
        ArrayMap eventparams = x0_2.f("result", result, "reason", reason);
        eventparams.put("target_jid", targetJid);
        eventparams.put("duration", duration);
        eventparams.put("upgrade_type", upgradeType);
        sendEvent("event_matching_change_flash_call_result", eventparams);
    }

    /**
     * The result is sent as the text "Success" or "Failure", not as a boolean, while is_goddess is
     * an autoboxed Boolean from UIHelper.isAnchor on the target.
     */
    public static void logBlockListUnblockResult(String targetJid, boolean success) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("jid", UserSession.getCurrentJid());
        eventparams.put("target_jid", targetJid);
        eventparams.put("is_goddess", UIHelper.isAnchor(targetJid));
        String resultText;
        if(success)
            resultText = "Success";
        else
            resultText = "Failure";
        eventparams.put("result", resultText);
        sendEvent("event_block_list_unblock_dialog_click_unblock_result", eventparams);
    }

    /**
     * Unlike the block-list event, result here is a Boolean object; user_jid is written again with
     * the same current jid that buildBaseParams already put, so the value does not change.
     */
    public static void logSendMessageDeductConfirmResult(String targetJid, String reason, boolean result) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("result", Boolean.valueOf(result));
        eventparams.put("source", "message");
        eventparams.put("reason", reason);
        eventparams.put("user_jid", UserSession.getCurrentJid());
        eventparams.put("target_jid", targetJid);
        // friend_type depends on both checks: a friend who is an anchor gives "goddess", a friend
        // who is not gives "user", and a non-friend gives an empty string rather than a missing
        // key.
        if(UIHelper.isFriend(targetJid)) {
            String friendType;
            if(UIHelper.isAnchor(targetJid))
                friendType = "goddess";
            else
                friendType = "user";
            eventparams.put("friend_type", friendType);
        } else {
            eventparams.put("friend_type", "");
        }
        String friendState;
        if(UIHelper.isFriend(targetJid))
            friendState = "friend";
        else
            friendState = "noFriend";
        eventparams.put("friend_state", friendState);
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        sendEvent("event_send_message_deducting_coins_confirm_result", eventparams);
    }

    /**
     * unlockmessagemodel must be non-null because its fields are read directly; the current user's
     * jid is added as jid next to the model's targetJid.
     */
    public static void logUnlockMessageResult(UnlockMessageModel unlockmessagemodel, boolean success, String reason) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("price", unlockmessagemodel.price);
        eventparams.put("message_id", unlockmessagemodel.messageId);
        eventparams.put("targetJid", unlockmessagemodel.targetJid);
        eventparams.put("category", unlockmessagemodel.category);
        eventparams.put("url", unlockmessagemodel.url);
        eventparams.put("jid", UserSession.getCurrentJid());
        String resultText;
        if(success)
            resultText = "Success";
        else
            resultText = "Failure";
        eventparams.put("result", resultText);
        // The reason key exists only on failure; with success true it is left out even when a
        // non-null reason was passed.
        if(!success)
            eventparams.put("reason", reason);
        sendEvent("event_unlock_message_result", eventparams);
    }

    public static void logPerfectPhotoUploadResult(String result, String failedReason) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("photo_upload_result", result);
        // TextUtils.isEmpty is true for both null and "", so either leaves out
        // photo_upload_failed_reason and only the result is sent.
        if(!TextUtils.isEmpty(failedReason))
            eventparams.put("photo_upload_failed_reason", failedReason);
        sendEvent("event_perfect_photo_upload_result", eventparams);
    }

    /**
     * A null bundle is accepted because buildBundleParams then returns an empty map, leaving only
     * the base fields.
     */
    public static void logUpiPaymentSuccessDialogShow(Bundle bundle) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.putAll(buildBundleParams(bundle));
        sendEvent("event_upi_payment_successful_dialog_show", eventparams);
    }

    /**
     * No base map is built here; the operate value and the event name are handed to c_2.m.
     */
    public static void logPerfectPhotoClick(String operate) {
        c_2.m("operate", operate, "event_perfect_photo_click");
    }

    public static void logVideoChatUserBlocked(long duration, String targetJid) {
        ArrayMap eventparams = buildBaseParams();
        // buildAccountParams sets target_jid to the current user's own jid, so it must be merged
        // before the next put, which replaces it with the blocked user's jid; swapping the two
        // lines would report the user as their own target.
        eventparams.putAll(buildAccountParams());
        eventparams.put("target_jid", targetJid);
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        eventparams.put("duration", duration);
        sendEvent("event_video_chat_user_blocked", eventparams);
    }

    public static void logDirectLaunchPayment(String sku, String reason, Bundle bundle) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.putAll(buildBundleParams(bundle));
        // sku and reason are put after the bundle fields, so the sku argument replaces any sku the
        // bundle carried.
        eventparams.put("sku", sku);
        eventparams.put("reason", reason);
        sendEvent("event_direct_launch_payment", eventparams);
    }

    public static void logUserConnectClickCancel(String starJid, long waitTimeMillis, long realConnectingTime, AnchorStatus anchorstatus, String root, String source) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("star_jid", starJid);
        eventparams.put("wait_time_millis", waitTimeMillis);
        eventparams.put("real_connecting_time", realConnectingTime);
        String anchorStatusText;
        // A null status is reported as the text "unknown"; otherwise the enum's toString is
        // stored, so the field is always a string.
        if(anchorstatus == null)
            anchorStatusText = "unknown";
        else
            anchorStatusText = anchorstatus.toString();
        eventparams.put("anchor_status", anchorStatusText);
        eventparams.put("source", source);
        eventparams.put("root", root);
        sendEvent("event_user_connect_click_cancel", eventparams);
    }

    /**
     * Only the base fields travel with this event; it reaches trackReportNormal the same way
     * sendEvent does.
     */
    public static void logRawEvent(String eventName) {
        getInstance().trackReportNormal(eventName, buildBaseParams());
    }

    /**
     * mediamessage must be non-null; from_jid is always the current user, while to_jid and
     * target_jid come from separate arguments and may differ.
     */
    public static void logUserSendGiftMessage(MediaMessage mediamessage, String toJid, String source, String targetJid) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("gift_id", mediamessage.giftId);
        eventparams.put("gift_name", mediamessage.giftName);
        eventparams.put("price", mediamessage.price);
        eventparams.put("from_jid", UserSession.getCurrentJid());
        eventparams.put("to_jid", toJid);
        eventparams.put("source", source);
        eventparams.put("target_jid", targetJid);
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        sendEvent("event_user_click_send_gift_message", eventparams);
    }

    /**
     * The single funnel for nearly every event: the caller's map is passed on as it is, and the
     * tracker is created on first use through getInstance.
     */
    public static void sendEvent(String eventName, Map<String, Object> params) {
        getInstance().trackReportNormal(eventName, params);
    }

    public static void logVideoHangup(String targetJid, String reason, long duration, AnchorStatus anchorstatus, String matchType, String source, boolean faceDistinguish, String phoneSource) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("target_jid", targetJid);
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        eventparams.put("reason", reason);
        String friendState;
        String friendType;
        String anchorStatusText;
        if(UIHelper.isFriend(targetJid))
            friendState = "friend";
        else
            friendState = "noFriend";
        eventparams.put("friend_state", friendState);
        // friend_type follows the same rule as elsewhere: for a friend who is an anchor it is
        // "goddess", for another friend "user", and for a non-friend "".
        if(UIHelper.isFriend(targetJid)) {
            if(UIHelper.isAnchor(targetJid))
                friendType = "goddess";
            else
                friendType = "user";
        } else {
            friendType = "";
        }
        eventparams.put("friend_type", friendType);
        eventparams.put("duration", duration);
        eventparams.put("match_type", matchType);
        eventparams.put("source", source);
        eventparams.put("phone_source", phoneSource);
        if(anchorstatus == null)
            anchorStatusText = "unknown";
        else
            anchorStatusText = anchorstatus.toString();
        // anchor_status falls back to "unknown" when no status was passed, matching the other call
        // events.
        eventparams.put("anchor_status", anchorStatusText);
        eventparams.put("face_distinguish", Boolean.valueOf(faceDistinguish));
        // getClass() only dereferences MiApp.instance, so a null application instance throws a
        // NullPointerException here before the event is sent.
        MiApp.instance.getClass();
        sendEvent("event_video_hangup", eventparams);
    }

    public static void logChatroomBillingDialogShow(String giftId, String source) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("source", source);
        // Only null leaves out gift_id; an empty string is still put as the value.
        if(giftId != null)
            eventparams.put("gift_id", giftId);
        sendEvent("event_chatroom_billing_dialog_show", eventparams);
    }

    /**
     * This is the receiving side of a gift, so to_jid is the current user and from_jid is the
     * argument, the reverse of logUserSendGiftMessage; reason is put even when success is true.
     */
    public static void logUserVideoChatGiftMessageShow(MediaMessage mediamessage, String fromJid, boolean success, String reason, String targetJid) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("gift_id", mediamessage.giftId);
        eventparams.put("gift_name", mediamessage.giftName);
        eventparams.put("price", mediamessage.price);
        eventparams.put("from_jid", fromJid);
        eventparams.put("target_jid", targetJid);
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        eventparams.put("to_jid", UserSession.getCurrentJid());
        String resultText;
        if(success)
            resultText = "Success";
        else
            resultText = "Failure";
        eventparams.put("result", resultText);
        eventparams.put("reason", reason);
        sendEvent("event_user_video_chat_gift_message_show", eventparams);
    }

    /**
     * No base fields are added through buildBaseParams here; the map starts from x0_2.f with
     * source and status.
     */
    public static void logExitCall(String source, String callSid, String status, boolean videoConnected, ConcurrentHashMap extraParams, String root, AnchorStatus anchorstatus, String videoType, boolean upgrade) {
        ArrayMap eventparams = x0_2.f("source", source, "status", status);
        eventparams.put("is_video_connected", Boolean.valueOf(videoConnected));
        // The extra entries are merged before the fixed keys, so any extra key named
        // anchor_status, call_sid, root, videoType or is_upgrade is overwritten by the value set
        // below; null skips the merge.
        if(extraParams != null)
            eventparams.putAll(extraParams);
        String anchorStatusText;
        if(anchorstatus == null)
            anchorStatusText = "unknown";
        else
            anchorStatusText = anchorstatus.toString();
        eventparams.put("anchor_status", anchorStatusText);
        eventparams.put("call_sid", callSid);
        eventparams.put("root", root);
        eventparams.put("videoType", videoType);
        eventparams.put("is_upgrade", Boolean.valueOf(upgrade));
        sendEvent("event_exit_call", eventparams);
    }

    /**
     * The event goes straight to getInstance().trackReportNormal, which is the same call sendEvent
     * makes.
     */
    public static void logWebMessageLoadResult(String url, String reason, boolean success) {
        ArrayMap eventparams = buildBaseParams();
        String resultText;
        if(success)
            resultText = "Success";
        else
            resultText = "Failure";
        eventparams.put("result", resultText);
        eventparams.put("url", url);
        eventparams.put("reason", reason);
        getInstance().trackReportNormal("event_web_message_load_result", eventparams);
    }

    /**
     * result and reason are stored as the caller gives them, with no mapping to fixed texts.
     */
    public static void logRequestFreeMatchServerResult(String result, String reason) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("result", result);
        eventparams.put("reason", reason);
        sendEvent("event_request_free_match_server_result", eventparams);
    }

    /**
     * Records a purchase on the tracker's logPurchase only when the server main info allows it; a
     * null main info or a logPurchaseType of 0 records nothing.
     */
    public static void logPurchaseRecord(double amount, String currency, Map<String, Object> params) {
        VCProto.MainInfoResponse mobilemaininforesponse = UserSession.getInstance().mainInfo;
        if(mobilemaininforesponse != null && mobilemaininforesponse.logPurchaseType != 0) {
            // The blacklist check comes before the flag is read or written, so a blacklisted SKU
            // neither logs nor marks the purchase as recorded.
            if(isInPurchaseBlackList(params, mobilemaininforesponse))
                return;
            // type 1 records the purchase only once
            if(mobilemaininforesponse.logPurchaseType == 1 && PreferenceStore.getInstance().getBoolean("has_record_facebook_billing"))
                return;
            // The flag is set for every nonzero type, but only type 1 reads it. With type 1 the
            // first call finds it false, sets it and logs, and later calls return early; with type
            // 2 every call logs, yet the flag is still set, so a later switch to type 1 would log
            // nothing more.
            PreferenceStore.getInstance().putBoolean("has_record_facebook_billing", true);
            getInstance().logPurchase(amount, currency, params);
        }
    }

    /**
     * translatablemessage must be non-null, as its gift fields are read directly; result carries
     * the message's state name rather than a success text.
     */
    public static void logSendGiftResult(String targetJid, String source, MediaMessage translatablemessage, String sourcePage, String giftType, String phoneSource, String matchType, boolean robot, boolean alive) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("target_jid", targetJid);
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        eventparams.put("gift_type", giftType);
        eventparams.put("gift_id", translatablemessage.giftId);
        eventparams.put("gift_name", translatablemessage.giftName);
        eventparams.put("source", source);
        eventparams.put("is_vip", translatablemessage.isVip);
        eventparams.put("price", translatablemessage.price);
        // state must be non-null, because name() is called on it. The result is the enum
        // constant's name.
        eventparams.put("result", translatablemessage.state.name());
        eventparams.put("source_page", sourcePage);
        eventparams.put("phone_source", phoneSource);
        eventparams.put("match_type", matchType);
        String friendType;
        String friendState;
        if(UIHelper.isFriend(targetJid))
            if(UIHelper.isAnchor(targetJid))
                friendType = "goddess";
            else
                friendType = "user";
        else
            friendType = "";
        eventparams.put("friend_type", friendType);
        if(UIHelper.isFriend(targetJid))
            friendState = "friend";
        else
            friendState = "noFriend";
        eventparams.put("friend_state", friendState);
        // is_robot and is_alive are stored as the strings "true" or "false" here, while
        // logGiftEvent and logGiftMenuShow store Boolean objects for the same keys.
        eventparams.put("is_robot", String.valueOf(robot));
        eventparams.put("is_alive", String.valueOf(alive));
        sendEvent("event_send_gift_result", eventparams);
    }

    /**
     * The caller chooses the event name, so one map layout serves several gift events; vpbprop
     * must be non-null because its fields are read without a check.
     */
    public static void logGiftEvent(String eventName, String targetJid, String source, VCProto.VPBProp vpbprop, String sourcePage, String giftType, String phoneSource, String matchType, boolean robot, 
            boolean alive) {
        ArrayMap eventparams = x0_2.f("target_jid", targetJid, "gift_type", giftType);
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        eventparams.put("gift_id", vpbprop.id);
        eventparams.put("gift_name", vpbprop.title);
        boolean vip;
        String friendType;
        String friendState;
        // is_vip is true only when obtainMethod equals 1; any other value, including 0, gives
        // false.
        if(vpbprop.obtainMethod == 1)
            vip = true;
        else
            vip = false;
        eventparams.put("is_vip", Boolean.valueOf(vip));
        eventparams.put("source", source);
        eventparams.put("source_page", sourcePage);
        eventparams.put("phone_source", phoneSource);
        eventparams.put("match_type", matchType);
        if(UIHelper.isFriend(targetJid))
            if(UIHelper.isAnchor(targetJid))
                friendType = "goddess";
            else
                friendType = "user";
        else
            friendType = "";
        eventparams.put("friend_type", friendType);
        if(UIHelper.isFriend(targetJid))
            friendState = "friend";
        else
            friendState = "noFriend";
        eventparams.put("friend_state", friendState);
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        eventparams.put("is_robot", Boolean.valueOf(robot));
        eventparams.put("is_alive", Boolean.valueOf(alive));
        // price is taken from the prop's gemsPrice field rather than from a separate argument.
        eventparams.put("price", vpbprop.gemsPrice);
        sendEvent(eventName, eventparams);
    }

    /**
     * The map starts from x0_2.f with source and target_jid; buildBaseParams is not called
     * directly.
     */
    public static void logGiftMenuShow(String source, String targetJid, String phoneSource, String matchType, boolean robot, boolean alive) {
        ArrayMap eventparams = x0_2.f("source", source, "target_jid", targetJid);
        eventparams.put("phone_source", phoneSource);
        eventparams.put("match_type", matchType);
        String friendType;
        String friendState;
        if(UIHelper.isFriend(targetJid))
            if(UIHelper.isAnchor(targetJid))
                friendType = "goddess";
            else
                friendType = "user";
        else
            friendType = "";
        eventparams.put("friend_type", friendType);
        if(UIHelper.isFriend(targetJid))
            friendState = "friend";
        else
            friendState = "noFriend";
        eventparams.put("friend_state", friendState);
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        eventparams.put("is_robot", Boolean.valueOf(robot));
        eventparams.put("is_alive", Boolean.valueOf(alive));
        sendEvent("event_gift_menu_show", eventparams);
    }

    public static void logPersonalInformationSubmission(int gender, boolean result, String birthday, String reason) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("result", Boolean.valueOf(result));
        String genderText;
        // Only 0 maps to "male"; every other value, such as 1 or 2, is reported as "female".
        if(gender == 0)
            genderText = "male";
        else
            genderText = "female";
        eventparams.put("gender", genderText);
        eventparams.put("birthday", birthday);
        eventparams.put("reason", reason);
        sendEvent("event_new_personal_information_submission", eventparams);
    }

    public static void logFalseStoryReceive(int step, String targetJid, String storyId, String reason) {
        ArrayMap eventparams = buildBaseParams();
        e0_2.h(eventparams, "jid", "target_jid", targetJid);
        eventparams.put("story_id", storyId);
        eventparams.put("reason", reason);
        eventparams.put("step", Integer.valueOf(step));
        // With no profile the country is the four-letter text "null", not a Java null, so the key
        // is always present with a string.
        if(UserSession.getInstance().profile != null)
            eventparams.put("country", UserSession.getInstance().profile.getCountryCode());
        else
            eventparams.put("country", "null");
        sendEvent("event_false_story_receive", eventparams);
    }

    public static void logFalseStoryReply(int step, String targetJid, String storyId, String replyType) {
        ArrayMap eventparams = buildBaseParams();
        e0_2.h(eventparams, "jid", "target_jid", targetJid);
        eventparams.put("story_id", storyId);
        eventparams.put("step", Integer.valueOf(step));
        // Same country rule as the receive event: a missing profile gives the text "null".
        if(UserSession.getInstance().profile != null)
            eventparams.put("country", UserSession.getInstance().profile.getCountryCode());
        else
            eventparams.put("country", "null");
        eventparams.put("reply_type", replyType);
        sendEvent("event_false_story_reply", eventparams);
    }

    /**
     * The three durations are stored as boxed longs, and result is a Boolean object rather than a
     * success text.
     */
    public static void logMatchingVideochatConnectResult(long connectTime, long waitConnectTime, long goddessConnectTime, String targetJid, String matchType, boolean result, String reason, boolean robot, 
            boolean alive) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("connect_time", connectTime);
        eventparams.put("wait_connect_time", waitConnectTime);
        eventparams.put("goddess_connect_time", goddessConnectTime);
        eventparams.put("target_jid", targetJid);
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        eventparams.put("match_type", matchType);
        eventparams.put("reason", reason);
        eventparams.put("is_robot", Boolean.valueOf(robot));
        eventparams.put("is_alive", Boolean.valueOf(alive));
        eventparams.put("result", Boolean.valueOf(result));
        String friendState;
        if(UIHelper.isFriend(targetJid))
            friendState = "friend";
        else
            friendState = "noFriend";
        eventparams.put("friend_state", friendState);
        sendEvent("event_matching_videochat_connect_result", eventparams);
    }

    public static void logMatchingProcessResult(boolean success, long matchTime, String targetJid, String matchType, String reason, boolean robot, 
            boolean alive, String state) {
        ArrayMap eventparams = buildBaseParams();
        String resultText;
        // This event uses the lower-case texts "success" and "failed", unlike the "Success" and
        // "Failure" used by the gift and friend events.
        if(success)
            resultText = "success";
        else
            resultText = "failed";
        eventparams.put("result", resultText);
        eventparams.put("match_time", matchTime);
        eventparams.put("target_jid", targetJid);
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        eventparams.put("match_type", matchType);
        eventparams.put("reason", reason);
        eventparams.put("is_robot", Boolean.valueOf(robot));
        eventparams.put("is_alive", Boolean.valueOf(alive));
        eventparams.put("state", state);
        sendEvent("event_matching_process_result", eventparams);
    }

    public static void logMatchRobotLoadResult(boolean result, long loadTime, String videoUrl, String targetJid, boolean alive) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("load_time", loadTime);
        eventparams.put("video_url", videoUrl);
        eventparams.put("result", Boolean.valueOf(result));
        eventparams.put("target_jid", targetJid);
        // framework_err and impl_err are always sent as 0 here; no argument feeds them.
        eventparams.put("framework_err", Integer.valueOf(0));
        eventparams.put("impl_err", Integer.valueOf(0));
        eventparams.put("is_alive", Boolean.valueOf(alive));
        String friendState;
        if(UIHelper.isFriend(targetJid))
            friendState = "friend";
        else
            friendState = "noFriend";
        eventparams.put("friend_state", friendState);
        sendEvent("event_match_robot_load_result", eventparams);
    }

    /**
     * sku is put after the bundle fields, so it replaces any sku taken from the bundle.
     */
    public static void logPaymentNotInstalledApp(Bundle bundle, String sku) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.putAll(buildBundleParams(bundle));
        eventparams.put("sku", sku);
        sendEvent("event_payment_not_installed_app", eventparams);
    }

    /**
     * jid is the current user; load_time is stored as a boxed long.
     */
    public static void logOncamCardDataResult(String reason, boolean result, long loadTime) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("jid", UserSession.getCurrentJid());
        eventparams.put("result", Boolean.valueOf(result));
        eventparams.put("reason", reason);
        eventparams.put("load_time", loadTime);
        sendEvent("event_oncam_card_data_result", eventparams);
    }

    /**
     * The argument order to c_2.m is key, value and then event name, which differs from the order
     * of this method's own parameters.
     */
    public static void logGenericEvent(String eventName, String key, String value) {
        c_2.m(key, value, eventName);
    }

    public static void logPaymentBrowserLaunch(Bundle bundle, String sku, String from, boolean autoLaunch) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.putAll(buildBundleParams(bundle));
        eventparams.put("sku", sku);
        eventparams.put("from", from);
        // auto_launch is stored as the string "true" or "false", not as a Boolean.
        eventparams.put("auto_launch", String.valueOf(autoLaunch));
        sendEvent("event_payment_browser_launch", eventparams);
    }

    public static void logPaymentChannelLoadResult(String result, String reason, VCProto.PaymentChannelsV2Response paymentchannelsv2response) {
        // The map starts from x0_2.f with result and reason; buildBaseParams is not called
        // directly.
        ArrayMap eventparams = x0_2.f("result", result, "reason", reason);
        // A null response leaves out payment_channel entirely, while a non-null one always adds
        // it, possibly as an empty string.
        if(paymentchannelsv2response != null) {
            String channels = "";
            try {
                JsonArray jsonarray = new JsonArray();
                // If the response's channels array is null, the length read throws, the catch
                // keeps channels as "", and the event is still sent.
                VCProto.PaymentChannel paymentChannels[] = paymentchannelsv2response.channels;
                int count = paymentChannels.length;
                for(int index = 0; index < count; index++) {
                    VCProto.PaymentChannel paymentchannel = paymentChannels[index];
                    // Each entry joins type and name with an underscore: a channel of type 3 named
                    // "card" adds "3_card", so the stored value is the JSON text ["3_card"].
                    jsonarray.add((new StringBuilder()).append(paymentchannel.channelType).append("_").append(paymentchannel.channelName).toString());
                }

                channels = jsonarray.toString();
            }
            catch(Throwable throwable) {
                // the channel list stays empty
            }
            eventparams.put("payment_channel", channels);
        }
        sendEvent("event_payment_channel_load_result", eventparams);
    }

    public static void logPaymentChannelShowFailed(String reason, String errorDetail) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("reason", reason);
        eventparams.put("error_detail", errorDetail);
        sendEvent("event_payment_channel_show_failed", eventparams);
    }

    /**
     * Returns a new map on every call, so each caller owns its map and can add or replace keys
     * freely without affecting other events.
     */
    public static ArrayMap<String, Object> buildBaseParams() {
        ArrayMap eventparams = new ArrayMap();
        // channel, version_name and version_code are fixed values; logAuthorizeResult and
        // logSignInSuccess later overwrite channel with their own argument.
        eventparams.put("channel", "B1");
        eventparams.put("version_name", "1.0.6099");
        eventparams.put("version_code", Integer.valueOf(13));
        eventparams.put("is_paid", Boolean.valueOf(UserSession.getInstance().isPaid()));
        eventparams.put("user_jid", UserSession.getCurrentJid());
        String payStatus;
        String matchPayStatus;
        // pay_status and match_pay_status are texts derived from separate session checks:
        // isPayFree true gives "free", false gives "paid", and match status follows the same rule.
        if(UserSession.getInstance().isPayFree())
            payStatus = "free";
        else
            payStatus = "paid";
        eventparams.put("pay_status", payStatus);
        if(UserSession.getInstance().isMatchFree())
            matchPayStatus = "free";
        else
            matchPayStatus = "paid";
        eventparams.put("match_pay_status", matchPayStatus);
        return eventparams;
    }

    /**
     * bundle must be non-null here: buildBundleParams tolerates null, but the loop below calls
     * bundle.keySet() directly.
     */
    public static void logOtherPaymentPurchaseVerify(String result, String reason, Bundle bundle, String errorDetail) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.putAll(buildBundleParams(bundle));
        eventparams.put("result", result);
        eventparams.put("reason", reason);
        eventparams.put("error_detail", errorDetail);
        // Every bundle entry is copied after result, reason and error_detail, so a bundle key of
        // the same name replaces the argument, and typed values become strings; a null value is
        // stored as the text "null".
        for(String key : bundle.keySet()) {
            Object value = bundle.get(key);
            try {
                eventparams.put(key, String.valueOf(value));
            }
            catch(Exception exception) {
                // skip values that cannot be added
            }
        }

        // getClass() only dereferences the wallet instance, so a null wallet throws before
        // my_coins is read.
        CoinWallet.getInstance().getClass();
        // my_coins is put last, so it wins over any bundle key of the same name.
        eventparams.put("my_coins", CoinWallet.getInstance().getCoins());
        sendEvent("event_other_payment_purchase_verify", eventparams);
    }

    /**
     * Starts from the base map and sets target_jid to the current user's own jid; a caller that
     * wants a different target must put it after merging.
     */
    public static Map<String, Object> buildAccountParams() {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("target_jid", UserSession.getCurrentJid());
        VCProto.AccountInfo accountinfo = UserSession.getInstance().getAccountInfo();
        // my_coins and is_vip appear only when both the account info and its userAccount are
        // non-null; is_vip is the text "yes" or "no".
        if(accountinfo != null && accountinfo.userAccount != null) {
            eventparams.put("my_coins", accountinfo.userAccount.gemsBalance);
            String vipText;
            if(accountinfo.userAccount.isVip)
                vipText = "yes";
            else
                vipText = "no";
            eventparams.put("is_vip", vipText);
        }
        return eventparams;
    }

    public static void logPaymentCreateOrderResult(String result, String reason, Bundle bundle, String errorDetail) {
        ArrayMap eventparams = buildBaseParams();
        // Bundle fields go in after the base fields, and result, reason and error_detail follow,
        // so these three replace any same-named values.
        eventparams.putAll(buildBundleParams(bundle));
        eventparams.put("result", result);
        eventparams.put("reason", reason);
        eventparams.put("error_detail", errorDetail);
        sendEvent("event_payment_create_order_result", eventparams);
    }

    /**
     * Creates the tracker on first call and returns the same instance after that; the check and
     * creation run inside a lock on AnalyticsTracker.class, so two threads cannot both construct
     * it, and every call takes the lock.
     */
    public static AnalyticsTracker getInstance() {
        // The application instance is read before the lock and used only when the tracker does not
        // yet exist.
        MiApp app = MiApp.instance;
        AnalyticsTracker tracker;
        synchronized(AnalyticsTracker.class) {
            if(AnalyticsTracker.instance == null)
                AnalyticsTracker.instance = new AnalyticsTracker(app);
            tracker = AnalyticsTracker.instance;
        }
        return tracker;
    }

    public static void logPaymentIntentLaunch(Bundle bundle) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.putAll(buildBundleParams(bundle));
        // bundle must be non-null here because getString is called on it directly; an absent key
        // yields a null value, which is stored as it is.
        eventparams.put("launch_type", bundle.getString("launch_type"));
        eventparams.put("url_type", bundle.getString("url_type"));
        eventparams.put("auto_launch", bundle.getString("auto_launch"));
        sendEvent("event_payment_intent_launch", eventparams);
    }

    /**
     * A null bundle gives an empty map, so callers can merge the result without checking.
     */
    public static Map<String, Object> buildBundleParams(Bundle bundle) {
        ArrayMap eventparams = new ArrayMap();
        if(bundle != null) {
            // bundle_id and package_name are both read from the "package_name" key, so they always
            // carry the same value; absent keys produce null values rather than missing keys.
            eventparams.put("bundle_id", bundle.getString("package_name"));
            eventparams.put("channel_name", bundle.getString("channel_name"));
            eventparams.put("channel_type", bundle.getString("channel_type"));
            eventparams.put("orderId", bundle.getString("orderId"));
            eventparams.put("package_name", bundle.getString("package_name"));
            eventparams.put("sku", bundle.getString("sku"));
            eventparams.put("source", bundle.getString("source"));
            eventparams.put("root", bundle.getString("root"));
            eventparams.put("launch_source", bundle.getString("launch_source"));
        }
        return eventparams;
    }

    public static void logPaymentUserInfoTokenPullResult(Bundle bundle, String reason, boolean success) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.putAll(buildBundleParams(bundle));
        String resultText;
        // success maps to the lower-case "success" or "failed".
        if(success)
            resultText = "success";
        else
            resultText = "failed";
        eventparams.put("result", resultText);
        eventparams.put("reason", reason);
        sendEvent("event_payment_user_info_token_pull_result", eventparams);
    }

    /**
     * Reports whether the SKU in params matches an entry of the server's purchase blacklist; null
     * params, a null blacklist, a null main info or an empty SKU all give false.
     */
    public static boolean isInPurchaseBlackList(Map<String, Object> params, VCProto.MainInfoResponse mobilemaininforesponse) {
        String sku;
        if(params == null)
            sku = null;
        else
            sku = (String)params.get("sku");
        if(mobilemaininforesponse != null && mobilemaininforesponse.logPurchaseBlackList != null && !TextUtils.isEmpty(sku)) {
            String blackList[] = mobilemaininforesponse.logPurchaseBlackList;
            // The comparison is exact and case-sensitive: with the blacklist {"a", "b"} and sku
            // "b" the second entry matches and true is returned; sku "B" matches nothing.
            for(String blockedSku : blackList) {
                if(TextUtils.equals(blockedSku, sku))
                    return true;
            }
        }
        return false;
    }

    /**
     * price arrives as a string, and coins_enough is a Boolean object.
     */
    public static void logVideoChatConnectClickCancel(long connectTime, String targetJid, String source, String phoneType, String phoneSource, String price, boolean coinsEnough, String root) {
        ArrayMap eventparams = buildBaseParams();
        e0_2.h(eventparams, "jid", "target_jid", targetJid);
        eventparams.put("price", price);
        eventparams.put("connect_time", connectTime);
        eventparams.put("coins_enough", Boolean.valueOf(coinsEnough));
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        eventparams.put("source", source);
        String friendState;
        if(UIHelper.isFriend(targetJid))
            friendState = "friend";
        else
            friendState = "noFriend";
        eventparams.put("friend_state", friendState);
        String friendType;
        // friend_type is "goddess" or "user" only for friends, chosen by the anchor check;
        // non-friends get "".
        if(UIHelper.isFriend(targetJid)) {
            if(UIHelper.isAnchor(targetJid))
                friendType = "goddess";
            else
                friendType = "user";
        } else {
            friendType = "";
        }
        eventparams.put("friend_type", friendType);
        eventparams.put("phone_type", phoneType);
        eventparams.put("phone_source", phoneSource);
        eventparams.put("root", root);
        sendEvent("event_video_chat_connect_click_cancel", eventparams);
    }

    /**
     * result and reason are passed through as given.
     */
    public static void logAccountDeletionCancelResult(String result, String reason) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("result", result);
        eventparams.put("reason", reason);
        sendEvent("event_account_deletion_cancel_result", eventparams);
    }

    public static void logVideoChatConnectFailed(String source, String reason, String phoneType, String targetJid, String phoneSource, String price, String callInSource, long connectTime, String root) {
        // The map starts from x0_2.f with source and reason; buildBaseParams is not called
        // directly.
        ArrayMap eventparams = x0_2.f("source", source, "reason", reason);
        eventparams.put("price", price);
        eventparams.put("call_in_source", callInSource);
        eventparams.put("phone_source", phoneSource);
        eventparams.put("target_jid", targetJid);
        String friendState;
        String friendType;
        if(UIHelper.isFriend(targetJid))
            friendState = "friend";
        else
            friendState = "noFriend";
        eventparams.put("friend_state", friendState);
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        eventparams.put("connect_time", connectTime);
        // The friend check runs again here rather than reusing the earlier result, so friend_state
        // and friend_type come from two separate UIHelper calls.
        if(UIHelper.isFriend(targetJid)) {
            if(UIHelper.isAnchor(targetJid))
                friendType = "goddess";
            else
                friendType = "user";
        } else {
            friendType = "";
        }
        eventparams.put("friend_type", friendType);
        eventparams.put("phone_type", phoneType);
        eventparams.put("root", root);
        sendEvent("event_videochat_connect_failed", eventparams);
    }

    /**
     * Only the result pair and the event name are handed to c_2.m; no base map is built.
     */
    public static void logAccountDeletionReportResult(String result) {
        c_2.m("result", result, "event_account_deletion_report_result");
    }

    public static void logQuickMatchFilterDialogChoose(int coins, String type) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("type", type);
        // my_coins comes from the argument, not from CoinWallet as in the billing events.
        eventparams.put("my_coins", Integer.valueOf(coins));
        sendEvent("event_quick_match_filter_condition_dialog_choose", eventparams);
    }

    public static void logActivityEntranceClick(String source) {
        // The source pair and event name go to c_2.m with no base map.
        c_2.m("source", source, "event_activity_entrance_click");
    }

    /**
     * star is stored as an Integer and result as a Boolean; text and reason are passed as given.
     */
    public static void logRatingDialogResult(int star, boolean result, String text, String reason) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("jid", UserSession.getCurrentJid());
        eventparams.put("star", Integer.valueOf(star));
        eventparams.put("text", text);
        eventparams.put("result", Boolean.valueOf(result));
        eventparams.put("reason", reason);
        sendEvent("event_rating_dialog_result", eventparams);
    }

    public static void logActivityPageProfileClickResult(String aimId, String type) {
        ArrayMap eventparams = buildBaseParams();
        String aim;
        // aim is "anchor" when UIHelper.isAnchor is true for the id and "user" otherwise.
        if(UIHelper.isAnchor(aimId))
            aim = "anchor";
        else
            aim = "user";
        eventparams.put("aim", aim);
        eventparams.put("aim_ID", aimId);
        eventparams.put("type", type);
        sendEvent("event_activity_page_profile_click_result", eventparams);
    }

    /**
     * user_jid is written with the current jid, the same value buildBaseParams already put.
     */
    public static void logReceiveAutoSendMsgResult(String targetJid, String reason, String source, boolean result) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("user_jid", UserSession.getCurrentJid());
        eventparams.put("target_jid", targetJid);
        eventparams.put("result", Boolean.valueOf(result));
        eventparams.put("reason", reason);
        eventparams.put("source", source);
        sendEvent("event_receive_auto_send_msg_result", eventparams);
    }

    public static void logActivitySuspendClick(VCProto.VPBProp vpbprop, String source, String toJid) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("source", source);
        // The gift fields appear only when a prop is given; a null prop still sends the event with
        // source, jids and coins.
        if(vpbprop != null) {
            eventparams.put("gift_id", vpbprop.id);
            eventparams.put("price", vpbprop.gemsPrice);
            eventparams.put("gift_name", vpbprop.title);
        }
        eventparams.put("from_jid", UserSession.getCurrentJid());
        eventparams.put("to_jid", toJid);
        // getClass() dereferences the wallet instance, so a null wallet throws before my_coins is
        // read.
        CoinWallet.getInstance().getClass();
        eventparams.put("my_coins", CoinWallet.getInstance().getCoins());
        sendEvent("event_activity_suspend_click", eventparams);
    }

    public static void logVideoChatFaceDistinguishReceiveClose(String callerJid, String calleeJid, String matchType, String targetJid) {
        // The map starts from x0_2.f with the caller and callee pairs; user_jid is added
        // explicitly because buildBaseParams is not called.
        ArrayMap eventparams = x0_2.f("caller_jid", callerJid, "callee_jid", calleeJid);
        eventparams.put("match_type", matchType);
        eventparams.put("user_jid", UserSession.getCurrentJid());
        eventparams.put("target_jid", targetJid);
        sendEvent("event_videochat_face_distinguish_receive_close", eventparams);
    }

    public static void logSendAddFriendRequest(String source, String targetJid, String matchType, String friendState, String phoneSource, String videoType, boolean robot, boolean alive) {
        ArrayMap eventparams = x0_2.f("source", source, "target_jid", targetJid);
        eventparams.put("is_robot", Boolean.valueOf(robot));
        eventparams.put("is_alive", Boolean.valueOf(alive));
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        eventparams.put("match_type", matchType);
        // friend_state here comes from the argument as given, not from UIHelper.isFriend as in
        // most other events.
        eventparams.put("friend_state", friendState);
        eventparams.put("phone_source", phoneSource);
        eventparams.put("video_type", videoType);
        sendEvent("event_send_addfriend_request", eventparams);
    }

    public static void logReceivedAddFriendRequest(String source, String targetJid, String matchType, String phoneSource, String videoType, String from, boolean robot, boolean alive) {
        // source and phone_source seed the map through x0_2.f; user_jid is added explicitly.
        ArrayMap eventparams = x0_2.f("source", source, "phone_source", phoneSource);
        eventparams.put("user_jid", UserSession.getCurrentJid());
        eventparams.put("target_jid", targetJid);
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        eventparams.put("is_robot", Boolean.valueOf(robot));
        eventparams.put("match_type", matchType);
        eventparams.put("from", from);
        eventparams.put("is_alive", Boolean.valueOf(alive));
        eventparams.put("video_type", videoType);
        sendEvent("event_received_addfriend_request", eventparams);
    }

    public static void logSendAddFriendRequestResult(String source, String targetJid, String matchType, String phoneSource, String videoType, String reason, boolean success, boolean robot, 
            boolean alive) {
        ArrayMap eventparams = x0_2.f("source", source, "target_jid", targetJid);
        eventparams.put("user_jid", UserSession.getCurrentJid());
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        eventparams.put("is_robot", Boolean.valueOf(robot));
        eventparams.put("is_alive", Boolean.valueOf(alive));
        eventparams.put("match_type", matchType);
        eventparams.put("phone_source", phoneSource);
        String resultText;
        // result is the text "Success" or "Failure"; reason is put in both cases.
        if(success)
            resultText = "Success";
        else
            resultText = "Failure";
        eventparams.put("result", resultText);
        eventparams.put("reason", reason);
        eventparams.put("video_type", videoType);
        sendEvent("event_send_addfriend_request_result", eventparams);
    }

    public static void logReportDialogResult(boolean success, String reason, String extra, String targetJid, String source) {
        // The map starts from x0_2.f with reason and extra; the current user's jid is added as
        // jid.
        ArrayMap eventparams = x0_2.f("reason", reason, "extra", extra);
        String resultText;
        if(success)
            resultText = "Success";
        else
            resultText = "Failure";
        eventparams.put("result", resultText);
        eventparams.put("jid", UserSession.getCurrentJid());
        eventparams.put("target_jid", targetJid);
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        eventparams.put("source", source);
        sendEvent("event_report_dialog_result", eventparams);
    }

    public static void logAddFriendRequestAcceptResult(String source, String targetJid, String phoneSource, String matchType, String friendReceive, String from, boolean result, boolean robot, 
            boolean alive) {
        ArrayMap eventparams = x0_2.f("target_jid", targetJid, "source", source);
        eventparams.put("phone_source", phoneSource);
        eventparams.put("match_type", matchType);
        eventparams.put("result", Boolean.valueOf(result));
        eventparams.put("friend_receive", friendReceive);
        String friendState;
        // friend_type is "goddess" or "user" for friends, by the anchor check, and "" for
        // non-friends.
        if(UIHelper.isFriend(targetJid)) {
            String friendType;
            if(UIHelper.isAnchor(targetJid))
                friendType = "goddess";
            else
                friendType = "user";
            eventparams.put("friend_type", friendType);
        } else {
            eventparams.put("friend_type", "");
        }
        if(UIHelper.isFriend(targetJid))
            friendState = "friend";
        else
            friendState = "noFriend";
        eventparams.put("friend_state", friendState);
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        eventparams.put("is_robot", Boolean.valueOf(robot));
        eventparams.put("is_alive", Boolean.valueOf(alive));
        eventparams.put("from", from);
        sendEvent("event_addfriend_request_click_accept_result", eventparams);
    }

    /**
     * result is "success" or "failed"; the response may be null.
     */
    public static void logMatchingSuccessDataResult(boolean success, String targetJid, long matchTime, String reason, VeegoProto.AnchorCardInfoResponse anchorcardinforesponse) {
        ArrayMap eventparams = buildBaseParams();
        String resultText;
        if(success)
            resultText = "success";
        else
            resultText = "failed";
        eventparams.put("result", resultText);
        eventparams.put("target_jid", targetJid);
        eventparams.put("match_time", matchTime);
        eventparams.put("reason", reason);
        // video_url and video_type are added only when the response and its media part are both
        // present.
        if(anchorcardinforesponse != null && anchorcardinforesponse.anchorCardInfoMedia != null) {
            eventparams.put("video_url", anchorcardinforesponse.anchorCardInfoMedia.url);
            eventparams.put("video_type", anchorcardinforesponse.anchorCardInfoMedia.mediaSource);
        }
        // like_number needs only the response and its likeNumInfo, so it can be present without
        // the video fields.
        if(anchorcardinforesponse != null && anchorcardinforesponse.likeNumInfo != null)
            eventparams.put("like_number", anchorcardinforesponse.likeNumInfo.likeNum);
        sendEvent("event_matching_success_data_result", eventparams);
    }

    /**
     * Sent straight through getInstance().trackReportNormal, the same call sendEvent makes.
     */
    public static void logAskForRecommendFriends(String reason, boolean success) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("jid", UserSession.getCurrentJid());
        String resultText;
        if(success)
            resultText = "success";
        else
            resultText = "failed";
        eventparams.put("result", resultText);
        eventparams.put("reason", reason);
        getInstance().trackReportNormal("event_askfor_recommend_friends", eventparams);
    }

    public static void logEditProfile(boolean success) {
        ArrayMap eventparams = buildBaseParams();
        String resultText;
        if(success)
            resultText = "Success";
        else
            resultText = "Failure";
        // result is the text "Success" or "Failure"; no other fields are added beyond the base
        // map.
        eventparams.put("result", resultText);
        sendEvent("event_edit_profile", eventparams);
    }

    public static void logAuthorizeResult(String channel, String reason, boolean result) {
        ArrayMap eventparams = buildBaseParams();
        // This put replaces the fixed channel value from buildBaseParams with the argument.
        eventparams.put("channel", channel);
        eventparams.put("result", Boolean.valueOf(result));
        eventparams.put("reason", reason);
        sendEvent("event_authorize_result", eventparams);
    }

    public static void logEditInformationSave(UserProfile userprofile) {
        // A null profile sends nothing at all.
        if(userprofile == null)
            return;
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("result", "Success");
        String gender;
        String birthday;
        // Gender code 1 gives "M", 2 gives "F", and any other code, such as 0, gives "?".
        if(userprofile.getGender() == 1)
            gender = "M";
        else
        if(userprofile.getGender() == 2)
            gender = "F";
        else
            gender = "?";
        // A missing birthday is sent as "" rather than left out.
        if(userprofile.getBirthday() != null)
            birthday = userprofile.getBirthday().toFormatedString();
        else
            birthday = "";
        eventparams.put("portrait", userprofile.getAvatarUrl());
        eventparams.put("name", userprofile.getName());
        eventparams.put("gender", gender);
        eventparams.put("birthday", birthday);
        eventparams.put("about_me", userprofile.getAbout());
        eventparams.put("talent", userprofile.getTalent());
        eventparams.put("country", userprofile.getCountryCode());
        eventparams.put("welcome", userprofile.getWelcome());
        sendEvent("event_edit_information_save", eventparams);
    }

    public static void logFcmCallAutoLoginResult(Map<String, String> extraParams, String result, String errorReason) {
        ArrayMap eventparams = buildBaseParams();
        // Extra entries go in before result and error_reason, so those two keys always carry the
        // arguments; a null or empty map is skipped.
        if(extraParams != null && !extraParams.isEmpty())
            eventparams.putAll(extraParams);
        eventparams.put("result", result);
        eventparams.put("error_reason", errorReason);
        sendEvent("event_fcm_call_auto_login_result", eventparams);
    }

    /**
     * Shares the event name with logEditInformationSave; the two are told apart by result, and
     * this one carries reason but no profile fields.
     */
    public static void logEditInformationSaveFailed(String reason) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("result", "Failure");
        eventparams.put("reason", reason);
        sendEvent("event_edit_information_save", eventparams);
    }

    public static void logBecomeFriend(String source, String targetJid, String matchType, String phoneSource, String videoType, String from, String friendReceive, boolean robot, boolean alive) {
        // source and phone_source seed the map through x0_2.f; the current user's jid is added as
        // user_jid.
        ArrayMap eventparams = x0_2.f("source", source, "phone_source", phoneSource);
        eventparams.put("user_jid", UserSession.getCurrentJid());
        eventparams.put("target_jid", targetJid);
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        eventparams.put("is_robot", Boolean.valueOf(robot));
        eventparams.put("match_type", matchType);
        eventparams.put("is_alive", Boolean.valueOf(alive));
        eventparams.put("from", from);
        eventparams.put("video_type", videoType);
        eventparams.put("friend_receive", friendReceive);
        sendEvent("event_become_friend", eventparams);
    }

    public static void logSendGiftMessageClick(long price, String targetJid, String phoneSource, String matchType, String giftId, String giftName) {
        // target_jid and phone_source seed the map; price is stored as a boxed long.
        ArrayMap eventparams = x0_2.f("target_jid", targetJid, "phone_source", phoneSource);
        eventparams.put("match_type", matchType);
        String friendType;
        if(UIHelper.isFriend(targetJid)) {
            if(UIHelper.isAnchor(targetJid))
                friendType = "goddess";
            else
                friendType = "user";
        } else {
            friendType = "";
        }
        eventparams.put("friend_type", friendType);
        String friendState;
        if(UIHelper.isFriend(targetJid))
            friendState = "friend";
        else
            friendState = "noFriend";
        eventparams.put("friend_state", friendState);
        eventparams.put("gift_id", giftId);
        eventparams.put("price", price);
        eventparams.put("gift_name", giftName);
        sendEvent("event_send_gift_message_click", eventparams);
    }

    /**
     * billingresult must be non-null; a responseCode of 0 gives "Success" and any other code
     * "Failure".
     */
    public static void logBillingConsume(BillingResult billingresult, String source, String targetJid, String sourceType) {
        ArrayMap eventparams = buildBaseParams();
        String resultText;
        Object token;
        if(billingresult.responseCode == 0)
            resultText = "Success";
        else
            resultText = "Failure";
        eventparams.put("result", resultText);
        // A null token is sent as "" so the key is always present with a string.
        if(billingresult.token == null)
            token = "";
        else
            token = billingresult.token;
        eventparams.put("token", token);
        eventparams.put("source", source);
        eventparams.put("target_jid", targetJid);
        eventparams.put("source_type", sourceType);
        sendEvent("event_billing_consume", eventparams);
    }

    /**
     * Passes "" as the source, and since TextUtils.isEmpty is true for it, logChatroomSendMessage
     * leaves the source key out.
     */
    public static void logChatroomSendMessageWithoutSource(String type, String isVip, String emojiId, String giftName, String giftId, String result, String reason, long coins, String fromJid, String toJid, int price, 
            int remainInviteTimes) {
        logChatroomSendMessage(type, isVip, emojiId, giftName, giftId, result, reason, coins, fromJid, toJid, price, remainInviteTimes, "");
    }

    public static void logBillingVerify(Purchase purchase, VCProto.IABVerifyResponse iabverifyresponse, String source, String price, String currency, String root, String targetJid, String storyId, String step, String sourceType) {
        ArrayMap eventparams = buildBaseParams();
        boolean verified;
        String resultText;
        String ownerType;
        // Verification counts as passed only when a response exists and its status is exactly 1; a
        // null response is a failure.
        if(iabverifyresponse != null && iabverifyresponse.status == 1)
            verified = true;
        else
            verified = false;
        if(verified)
            resultText = "Success";
        else
            resultText = "Failure";
        eventparams.put("result", resultText);
        // owner_type is "" for a null response; otherwise codes 1, 2 and 3 map to fixed texts.
        if(iabverifyresponse == null)
            ownerType = "";
        else
        switch(iabverifyresponse.ownerType) {
        case 1:
            ownerType = "current_user";
            break;

        case 2:
            ownerType = "not_current_user";
            break;

        case 3:
            ownerType = "no_master";
            break;

        default:
            // Any other code is kept in the text, for example 7 gives "unknown_owner_type:7";
            // Locale.US keeps the digits ASCII on any device locale.
            ownerType = String.format(Locale.US, "unknown_owner_type:%d", new Object[] {
                Integer.valueOf(iabverifyresponse.ownerType)
            });
            break;
        }
        eventparams.put("owner_type", ownerType);
        String desc;
        // desc records the raw status, such as "status:1", or "null_response" when no response
        // arrived.
        if(iabverifyresponse == null)
            desc = "null_response";
        else
            desc = String.format(Locale.US, "status:%d", new Object[] {
                Integer.valueOf(iabverifyresponse.status)
            });
        eventparams.put("desc", desc);
        // Only the first SKU of the purchase is sent, and the key is left out when the list is
        // empty; purchase itself must be non-null.
        if(!purchase.getSkus().isEmpty())
            eventparams.put("sku", purchase.getSkus().get(0));
        eventparams.put("token", purchase.getPurchaseToken());
        eventparams.put("orderId", purchase.getOrderId());
        eventparams.put("purchase_time", purchase.getPurchaseTime());
        eventparams.put("source", source);
        // getClass() dereferences the wallet instance, so a null wallet throws before my_coins is
        // read.
        CoinWallet.getInstance().getClass();
        eventparams.put("my_coins", CoinWallet.getInstance().getCoins());
        eventparams.put("price", price);
        eventparams.put("currency", currency);
        eventparams.put("root", root);
        eventparams.put("target_jid", targetJid);
        eventparams.put("story_id", storyId);
        eventparams.put("step", step);
        eventparams.put("source_type", sourceType);
        sendEvent("event_billing_verify", eventparams);
    }

    public static void logChatroomSendMessage(String type, String isVip, String emojiId, String giftName, String giftId, String result, String reason, long coins, String fromJid, String toJid, int price, 
            int remainInviteTimes, String source) {
        // The map starts from x0_2.f with type and is_vip; coins, price and remaining invites are
        // boxed numbers.
        ArrayMap eventparams = x0_2.f("type", type, "is_vip", isVip);
        eventparams.put("emoji_id", emojiId);
        eventparams.put("gift_name", giftName);
        eventparams.put("gift_id", giftId);
        eventparams.put("result", result);
        eventparams.put("reason", reason);
        eventparams.put("my_coins", Long.valueOf(coins));
        eventparams.put("from_jid", fromJid);
        eventparams.put("to_jid", toJid);
        eventparams.put("price", Integer.valueOf(price));
        eventparams.put("remain_invite_times", Integer.valueOf(remainInviteTimes));
        // An empty or null source leaves the key out, which is how the no-source variant avoids
        // sending it.
        if(!TextUtils.isEmpty(source))
            eventparams.put("source", source);
        sendEvent("event_chatroom_send_message", eventparams);
    }

    /**
     * result is a Boolean object; anchor_jid is the argument and user_jid the current user.
     */
    public static void logCallBackResult(String anchorJid, String reason, boolean result) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("user_jid", UserSession.getCurrentJid());
        eventparams.put("anchor_jid", anchorJid);
        eventparams.put("result", Boolean.valueOf(result));
        eventparams.put("reason", reason);
        sendEvent("event_call_back_result", eventparams);
    }

    public static void logSignInFailed(String channel, String reason) {
        // Shares event_signin_result with logSignInSuccess; this failure path seeds its map
        // through x0_2.f instead of buildBaseParams.
        ArrayMap eventparams = x0_2.f("channel", channel, "reason", reason);
        eventparams.put("result", "failed");
        sendEvent("event_signin_result", eventparams);
    }

    /**
     * result is a Boolean and connect_time a boxed long; price is passed as a string.
     */
    public static void logVideoChatConnectResult(long connectTime, String targetJid, String phoneSource, String phoneType, String price, String reason, boolean result) {
        ArrayMap eventparams = buildBaseParams();
        e0_2.h(eventparams, "user_jid", "target_jid", targetJid);
        eventparams.put("phone_source", phoneSource);
        eventparams.put("phone_type", phoneType);
        eventparams.put("price", price);
        eventparams.put("reason", reason);
        eventparams.put("connect_time", connectTime);
        eventparams.put("result", Boolean.valueOf(result));
        sendEvent("event_videochat_connect_result", eventparams);
    }

    public static void logSignoutResult(boolean success, String reason) {
        ArrayMap eventparams = buildBaseParams();
        // The lower-case "success" or "failed" text is chosen inline.
        eventparams.put("result", success ? "success" : "failed");
        eventparams.put("reason", reason);
        sendEvent("event_signout_result", eventparams);
    }

    public static void logSignInSuccess(String channel) {
        ArrayMap eventparams = buildBaseParams();
        // The sign-in channel argument replaces the fixed channel value from buildBaseParams.
        eventparams.put("channel", channel);
        eventparams.put("result", "success");
        sendEvent("event_signin_result", eventparams);
    }

    public static void logCallIn(boolean result, String callSource, String reason, Call call) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("result", Boolean.valueOf(result));
        // source is always the fixed text "app_receiver"; the caller's origin goes into
        // call_source instead.
        eventparams.put("source", "app_receiver");
        eventparams.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        eventparams.put("call_source", callSource);
        eventparams.put("reason", reason);
        // Call fields are added only for a non-null call; when present, getCallType() must be
        // non-null because toString is called on it.
        if(call != null) {
            eventparams.put("phone_source", call.getGPhoneType());
            eventparams.put("call_sid", call.getSid());
            eventparams.put("callee_jid", call.getCallee());
            eventparams.put("caller_jid", call.getCaller());
            eventparams.put("call_type", call.getCallType().toString());
        }
        // getClass() dereferences MiApp.instance, so a null application instance throws before the
        // event is sent.
        MiApp.instance.getClass();
        sendEvent("event_call_in", eventparams);
    }

    public static void logSparePaymentLaunch(Bundle bundle, String launchSource, String backupChannel, boolean auto) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.putAll(buildBundleParams(bundle));
        // is_auto is stored as the string "true" or "false"; the event goes straight to the
        // tracker rather than through sendEvent.
        eventparams.put("is_auto", String.valueOf(auto));
        eventparams.put("launch_source", launchSource);
        eventparams.put("backup_channel", backupChannel);
        getInstance().trackReportNormal("event_spare_payment_launch", eventparams);
    }

    public static void logCaptureFail(String targetJid, String reason, boolean result) {
        // result is a Boolean object and is_goddess comes from the anchor check on the target.
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("target_jid", targetJid);
        eventparams.put("result", Boolean.valueOf(result));
        eventparams.put("is_goddess", Boolean.valueOf(UIHelper.isAnchor(targetJid)));
        eventparams.put("reason", reason);
        sendEvent("event_capture_fail", eventparams);
    }

    public static void logSparePaymentShowResult(boolean success, String reason, Bundle bundle, String backupChannel, boolean auto) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.putAll(buildBundleParams(bundle));
        String resultText;
        if(success)
            resultText = "success";
        else
            resultText = "failed";
        // result is "success" or "failed"; is_auto is stored as a string, as in
        // logSparePaymentLaunch.
        eventparams.put("result", resultText);
        eventparams.put("reason", reason);
        eventparams.put("backup_channel", backupChannel);
        eventparams.put("is_auto", String.valueOf(auto));
        getInstance().trackReportNormal("event_spare_payment_show_result", eventparams);
    }

    public static void logCardDislike(String targetJid, String action) {
        // target_jid and the current user's jid are sent together with the action text as given.
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("target_jid", targetJid);
        eventparams.put("jid", UserSession.getCurrentJid());
        eventparams.put("action", action);
        sendEvent("event_card_dislike", eventparams);
    }

    public static void logSpotCardDataGetResult(int code, String reason) {
        ArrayMap eventparams = buildBaseParams();
        // Only code 1 counts as success; 0, negative and any other code give "failed".
        if(code == 1)
            eventparams.put("result", "success");
        else
            eventparams.put("result", "failed");
        eventparams.put("reason", reason);
        sendEvent("event_spot_card_data_get_result", eventparams);
    }

    public static void logCardLikeMeDataResult(boolean result, String targetJid, String reason) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("target_jid", targetJid);
        eventparams.put("jid", UserSession.getCurrentJid());
        eventparams.put("result", Boolean.valueOf(result));
        eventparams.put("reason", reason);
        // is_like is always true for this event; no argument controls it.
        eventparams.put("is_like", Boolean.valueOf(true));
        sendEvent("event_card_like_me_data_result", eventparams);
    }

    public static void logP2PCall(String result, boolean terminated, Call call, AnchorStatus anchorstatus, String root, String source, String targetJid, String price, String phoneSource, String videoType, boolean upgrade) {
        // result and price seed the map through x0_2.f; buildBaseParams is not called directly.
        ArrayMap eventparams = x0_2.f("result", result, "price", price);
        String callSid;
        String friendState;
        String friendType;
        // A null call is reported with an empty call_sid rather than a missing key.
        if(call == null)
            callSid = "";
        else
            callSid = call.getSid();
        eventparams.put("call_sid", callSid);
        eventparams.put("has_terminate", Boolean.valueOf(terminated));
        // The AnchorStatus object itself is stored, possibly null, instead of the "unknown" or
        // toString text used by the other call events.
        eventparams.put("anchor_is_idle", anchorstatus);
        eventparams.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        eventparams.put("source", source);
        eventparams.put("jid", UserSession.getCurrentJid());
        eventparams.put("target_jid", targetJid);
        eventparams.put("phone_source", phoneSource);
        if(UIHelper.isFriend(targetJid))
            friendState = "friend";
        else
            friendState = "noFriend";
        eventparams.put("friend_state", friendState);
        if(UIHelper.isFriend(targetJid)) {
            if(UIHelper.isAnchor(targetJid))
                friendType = "goddess";
            else
                friendType = "user";
        } else {
            friendType = "";
        }
        eventparams.put("friend_type", friendType);
        eventparams.put("root", root);
        // getClass() dereferences MiApp.instance, so a null application instance throws before the
        // event is sent.
        MiApp.instance.getClass();
        eventparams.put("root", root);
        eventparams.put("videoType", videoType);
        eventparams.put("is_upgrade", Boolean.valueOf(upgrade));
        sendEvent("event_p2p_call", eventparams);
    }

    /**
     * result is a Boolean object; target and current jids are both included.
     */
    public static void logCardLikeMeShowResult(String targetJid, String reason, boolean result) {
        ArrayMap eventparams = buildBaseParams();
        eventparams.put("target_jid", targetJid);
        eventparams.put("jid", UserSession.getCurrentJid());
        eventparams.put("result", Boolean.valueOf(result));
        eventparams.put("reason", reason);
        sendEvent("event_card_like_me_show_result", eventparams);
    }

    public static void logTransmitChatCancel(String type, Map<String, Object> extraParams) {
        ArrayMap eventparams = buildBaseParams();
        // extraParams must be non-null and writable; type is written into the caller's own map, so
        // the caller still sees it after this returns.
        extraParams.put("type", type);
        // The extras are merged after the base fields, so any extra key with a base name, such as
        // channel or user_jid, replaces the base value.
        eventparams.putAll(extraParams);
        sendEvent("event_transmit_chatcancel", eventparams);
    }

    /** Closes a dialog that is showing with a request once the request answers; null is skipped. */
    public static void closeDialog(android.app.Dialog dialog, String tag, boolean onlyIfShowing) {
        // With onlyIfShowing false the dialog is dismissed without checking isShowing; with true,
        // a dialog that is not showing is left alone.
        if (dialog != null && (!onlyIfShowing || dialog.isShowing())) {
            dialog.dismiss();
        }
    }
}
