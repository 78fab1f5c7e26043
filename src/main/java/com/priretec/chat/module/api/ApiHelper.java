package com.priretec.chat.module.api;

import android.text.TextUtils;

import androidx.appcompat.app.z_2;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.chat.core.module.friend.FriendsListResult;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.User;
import co.chatsdk.xmpp.XMPPManager;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jxmpp.jid.impl.JidCreate;
import progress.OnUploadProgressListener;
import rxutil.RxUtils;
import upload.ProgressRequestBody;
import upload.UploadResult;

/**
 * Requests that go beyond one API call: users as chat-store rows (from their vCards), the friends
 * list, blocking (the chat SDK's block list) and signing out of the chat server. Results reach
 * the ApiCallback on the main thread.
 */
public final class ApiHelper {

    private ApiHelper() {
    }

    /** Loads a user's vCard from the server into the local user row and hands over that row. */
    public static Disposable requestUser(LifecycleTransformer lifecycle, String jid, ApiCallback callback) {
        Observable<User> user = ApiProvider.requestByJid(jid).map(response -> toUser(jid, response));
        return subscribe(user, lifecycle, callback);
    }

    /** The signed-in user's row, refreshed from the server. */
    public static Disposable requestCurrentUserFromServer(LifecycleTransformer lifecycle, ApiCallback callback) {
        String jid = z_2.f().getCurrentUserEntityID();
        if (TextUtils.isEmpty(jid)) {
            deliverError(callback, new IllegalStateException("not signed in"));
            return null;
        }
        return requestUser(lifecycle, jid, callback);
    }

    /** The signed-in user's row as stored, fetched from the server when it holds no name yet. */
    public static Disposable requestCurrentUser(LifecycleTransformer lifecycle, ApiCallback callback) {
        User user = z_2.s();
        if (user != null && !TextUtils.isEmpty(user.getName())) {
            deliverResult(callback, user);
            return null;
        }
        return requestCurrentUserFromServer(lifecycle, callback);
    }

    /**
     * Uploads a picture as the multipart part "file" and hands over the UploadResult (where the
     * server keeps it); progress hears of each chunk sent.
     */
    public static Disposable uploadFile(File file, LifecycleTransformer lifecycle, ApiCallback callback, OnUploadProgressListener progress) {
        Observable<UploadResult> result = ApiClient.requestApi("file_upload", url -> ApiRepository.getApi().uploadFile(url,
                MultipartBody.Part.createFormData("file", file.getName(), new ProgressRequestBody(file, progress))))
                .map(UploadResult::parse);
        return subscribe(result, lifecycle, callback);
    }

    /** Sends the signed-in user's row to the server as the vCard; the callback's success has no value. */
    public static void updateUser(LifecycleTransformer lifecycle, ApiCallback<Void> callback) {
        ApiProvider.requestUpdateVCard(lifecycle, toVCard(z_2.s()), new ApiCallback<VCProto.UpdateVCardResponse>() {
            @Override
            public void onSuccess(VCProto.UpdateVCardResponse response) {
                callback.onSuccess(null);
            }

            @Override
            public void onFail(String message) {
                callback.onFail(message);
            }
        });
    }

    public static Observable<VCProto.UpdateVCardResponse> updateUser() {
        return ApiProvider.requestUpdateVCard(toVCard(z_2.s()));
    }

    public static User toUser(String jid, VCProto.VCardResponse response) {
        if (response.status != 1 || response.vcard == null) {
            throw new IllegalStateException("status: " + response.status);
        }
        VCProto.VCard vcard = response.vcard;
        User user = z_2.q().loadUserFromJid(jid);
        user.setName(vcard.nickName);
        user.setAvatarURL(vcard.avatarUrl);
        user.setGender(vcard.gender);
        user.setDateOfBirth(vcard.dateOfBirth);
        user.setCountryCode(vcard.countryCode);
        user.setAboutMe(vcard.about);
        return DaoCore.updateEntity(user);
    }

    public static VCProto.VCard toVCard(User user) {
        VCProto.VCard vcard = new VCProto.VCard();
        if (user != null) {
            vcard.nickName = nonNull(user.getName());
            vcard.avatarUrl = nonNull(user.getAvatarURL());
            vcard.gender = user.getGender() == null ? 0 : user.getGender();
            vcard.dateOfBirth = nonNull(user.getDateOfBirth());
            vcard.countryCode = nonNull(user.getCountryCode());
            vcard.about = nonNull(user.getAboutMe());
        }
        return vcard;
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    // --- blocking: the chat SDK's block list ---

    public static boolean isBlocked(String jid) {
        return z_2.h().isBlocked(jid);
    }

    public static Disposable blockUser(LifecycleTransformer lifecycle, String jid, ApiCallback callback) {
        return runBlocking(lifecycle, () -> z_2.h().block(jid), jid, callback);
    }

    public static Disposable unblockUser(LifecycleTransformer lifecycle, String jid, ApiCallback callback) {
        return runBlocking(lifecycle, () -> z_2.h().unblock(jid), jid, callback);
    }

    /** The users the signed-in user blocked: the stored chat user of each jid, or one made from the jid. */
    public static Disposable requestBlockList(LifecycleTransformer lifecycle, ApiCallback callback) {
        Observable<List<User>> users = Observable.fromCallable(() -> {
            List<User> list = new ArrayList<>();
            for (String jid : z_2.h().getBlockedJids()) {
                User user = cache.SessionCache.findUser(jid);
                list.add(user != null ? user : new User(jid));
            }
            return list;
        });
        return subscribe(users, lifecycle, callback);
    }

    private static Disposable runBlocking(LifecycleTransformer lifecycle, io.reactivex.functions.Action change,
                                          String jid, ApiCallback callback) {
        Observable<String> done = Completable.fromAction(change).andThen(Observable.just(jid));
        return subscribe(done, lifecycle, callback);
    }

    // --- friends ---

    /** One page of friends after the cursor (the last jid of the page before, or empty). */
    public static Disposable requestFriendsList(LifecycleTransformer lifecycle, String cursor, int size, ApiCallback callback) {
        RequestParams params = RequestParams.create();
        params.put("nextPageJid", cursor == null ? "" : cursor);
        params.put("pageSize", size);
        Observable<FriendsListResult> result = ApiProvider.requestGetAllFriendsList(params)
                .onErrorReturn(ApiProvider::onErrorDefault).map(ApiHelper::parseFriendsResponse);
        return subscribe(result, lifecycle, callback);
    }

    /** A failed request reads as an empty page (ApiProvider.onErrorDefault), without friend data. */
    public static FriendsListResult parseFriendsResponse(VeegoProto.GetAllFriendsListResponse response) {
        FriendsListResult result = new FriendsListResult();
        if (response.friends == null) {
            response.friends = new VeegoProto.VeegoCard[0];
        }
        result.friendsList = response;
        return result;
    }

    /** The friends' cards, without the users the signed-in user blocked. */
    public static List<VeegoProto.VeegoCard> filterFriendsResponse(VeegoProto.GetAllFriendsListResponse response) {
        List<VeegoProto.VeegoCard> cards = new ArrayList<>();
        if (response.friends != null) {
            for (VeegoProto.VeegoCard card : response.friends) {
                if (card != null && !isBlocked(card.jid)) {
                    cards.add(card);
                }
            }
        }
        return cards;
    }

    /** The friends' jids. */
    public static List<String> convertFriendsResponse(VeegoProto.GetAllFriendsListResponse response) {
        List<String> jids = new ArrayList<>();
        if (response.friends != null) {
            for (VeegoProto.VeegoCard card : response.friends) {
                if (card != null && !TextUtils.isEmpty(card.jid)) {
                    jids.add(card.jid);
                }
            }
        }
        return jids;
    }

    public static Disposable requestFriendInvite(String jid, String requestMode, String sid, ApiCallback callback) {
        RequestParams params = RequestParams.create();
        params.put("targetJid", jid);
        params.put("channel", requestMode);
        params.put("sid", sid);
        return subscribe(ApiProvider.friendInvite(params), callback);
    }

    public static Disposable requestFriendRelative(LifecycleTransformer lifecycle, String targetJid, ApiCallback callback) {
        RequestParams params = RequestParams.create();
        params.put("targetJid", targetJid);
        return subscribe(ApiProvider.friendRelativeRequest(params), lifecycle, callback);
    }

    /** The same, naming the screen that asks (2: a video call). */
    public static Disposable requestFriendRelative(LifecycleTransformer lifecycle, String targetJid, ApiCallback callback, int scene) {
        RequestParams params = RequestParams.create();
        params.put("targetJid", targetJid);
        params.put("scene", scene);
        return subscribe(ApiProvider.friendRelativeRequest(params), lifecycle, callback);
    }

    /** Accepts (or declines) the friend request of the given jid. */
    public static Disposable requestFriendHandle(LifecycleTransformer lifecycle, String jid, boolean accept, String from,
                                                 String requestId, ApiCallback callback) {
        RequestParams params = RequestParams.create();
        params.put("targetJid", jid);
        params.put("isAccept", accept ? 1 : 0);
        params.put("from", from);
        params.put("requestId", requestId);
        return subscribe(ApiProvider.handleFriendRequest(params), lifecycle, callback);
    }

    /**
     * Answers a call-back offer: a message to the chat resource the caller's call came from, saying
     * whether the user calls back (accept) or not (with the reason, e.g. "timeout" or "reject").
     */
    public static Disposable sendCallbackReply(String jid, String resourceName, boolean accept, String reason) {
        return Completable.fromAction(() -> {
            Message reply = new Message(JidCreate.from(TextUtils.isEmpty(resourceName) ? jid : jid + "/" + resourceName));
            reply.addExtension(StandardExtensionElement.builder("callback", "urn:xmpp:callback")
                    .addAttribute("accept", String.valueOf(accept))
                    .addAttribute("reason", reason == null ? "" : reason)
                    .build());
            XMPPManager.shared().getConnection().sendStanza(reply);
        }).subscribeOn(Schedulers.io()).subscribe(() -> { }, Throwable::printStackTrace);
    }

    // --- other requests ---

    public static Observable<VCProto.MsgAutoGreetListResponse> requestMsgAutoGreetList(String language) {
        RequestParams params = RequestParams.create();
        params.put("language", language);
        return ApiProvider.requestMsgAutoGreetList(params);
    }

    public static Disposable requestMsgAutoGreetList(String language, ApiCallback callback) {
        return subscribe(requestMsgAutoGreetList(language), callback);
    }

    public static Disposable requestActivity(LifecycleTransformer lifecycle, ApiCallback callback) {
        return subscribe(ApiProvider.requestActivity(), lifecycle, callback);
    }

    /** Signs out of the chat server: the chat SDK forgets the signed-in user. */
    public static Disposable logoutXMPP(LifecycleTransformer lifecycle, ApiCallback callback) {
        Observable<Object> signedOut = Completable.fromAction(() -> z_2.f().setCurrentUserEntityID(null)).toObservable();
        Observable<Object> scheduled = signedOut.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (lifecycle != null) {
            scheduled = scheduled.compose(lifecycle);
        }
        return scheduled.subscribe(ignored -> { }, throwable -> deliverError(callback, throwable), () -> {
            if (callback != null) {
                callback.onSuccess(null);
            }
        });
    }

    private static <T> Disposable subscribe(Observable<T> source, ApiCallback callback) {
        return subscribe(source, null, callback);
    }

    private static <T> Disposable subscribe(Observable<T> source, LifecycleTransformer lifecycle, ApiCallback callback) {
        return RxUtils.subscribeWithLifecycle(source, lifecycle, result -> deliverResult(callback, result),
                throwable -> deliverError(callback, throwable));
    }

    // --- delivering results ---

    /**
     * A response with a status field succeeds only with status 1; anything else is handed over as
     * it is.
     */
    public static void deliverResult(ApiCallback callback, Object result) {
        if (callback == null) {
            return;
        }
        int status = 1;
        if (result != null) {
            try {
                status = result.getClass().getField("status").getInt(result);
            } catch (ReflectiveOperationException noStatus) {
                status = 1;
            }
        }
        if (status == 1) {
            callback.onSuccess(result);
        } else {
            callback.onFail("status: " + status);
        }
    }

    public static void deliverError(ApiCallback callback, Throwable throwable) {
        if (callback != null) {
            callback.onFail(throwable.getMessage());
        }
    }

    public static void handleError(ApiCallback callback, Throwable throwable) {
        deliverError(callback, throwable);
    }

    public static void handleActivityResponse(ApiCallback callback, VCProto.ActivityResponse response) {
        deliverResult(callback, response);
    }

    /** The signed-in user's row as stored, handed to a Single; it fails when no one is signed in. */
    public static void emitResult(SingleEmitter emitter) {
        User user = z_2.s();
        if (user == null) {
            emitter.onError(new IllegalStateException("not signed in"));
            return;
        }
        emitter.onSuccess(user);
    }
}
