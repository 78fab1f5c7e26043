/*
 * Wraps server APIs in static methods that either return the request Observable or subscribe it
 * and report to an ApiCallback. Both styles give ApiClient.requestApi an API name and a function;
 * the function receives the string ApiClient resolves, builds the body with the shared
 * requestBuilder and calls ApiRepository. The callback style runs through request(), which
 * dispatches by name in requestByName and treats a status field of 1 as success.
 * requestPaymentChannelV2 first zips a UPI probe, read from UserSession's main info, with
 * PaymentChannelManager's installed apps. Only friend invites run on the private executor-backed
 * scheduler.
 */
package com.priretec.chat.module.api;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.trello.rxlifecycle3.LifecycleTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.protobuf.nano.MessageNano;
import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.module.chat.model.UnlockMessageModel;
import com.priretec.chat.module.messages.FriendListData;
import com.priretec.chat.utility.DensityUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import login.MigrateRequest;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import paychannel.ChannelQueryHelper;
import payment.PaymentChannelManager;
import reactiveops.TimedSource;
import rxutil.RxUtils;
import app.analytics.EventReporter;
import session.UserSession;

/**
 * Static entry point for every server API. Each method resolves an API name through ApiClient,
 * builds the request body with the shared requestBuilder and calls the matching ApiRepository
 * endpoint. Callback-style methods go through request(), and Observable-style methods return the
 * unsubscribed source.
 */
public class ApiProvider {
    private static final String TAG = "ApiProvider";
    /**
     * Wraps the executor built in the static block below. It is private and used only by
     * friendInvite, which passes it to ApiClient.requestApi as the scheduler for friend_apply_v2.
     */
    private static Scheduler friendsApiScheduler;
    /**
     * One builder for all the bodies this class builds; each buildRequest call gets the API name
     * together with its params, so the same instance serves every endpoint that uses it.
     */
    private static DefaultRequestBuilder requestBuilder = DefaultRequestBuilder.create();

    static {
        // With a core size of 0 and an unbounded LinkedBlockingQueue, ThreadPoolExecutor queues
        // each task and starts a worker only when none is alive, so queued friend invites run one
        // after another on that worker. The keep-alive of 0 lets an idle worker exit as soon as
        // the queue is empty, and a later task starts a new one.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0,
                100,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(), (runnable, executor1) -> {
            // ThreadPoolExecutor calls this handler for a task it refuses; with an unbounded queue
            // that happens once the executor is shut down. The refused task is not run, and only
            // an event_friends_action_error event with the base params is sent.
            EventReporter.sendEvent("event_friends_action_error", EventReporter.buildBaseParams());
        });
        // Schedulers.from turns the executor into an RxJava Scheduler; work scheduled on it is
        // taken from the executor's queue in submission order.
        friendsApiScheduler = Schedulers.from(executor);
    }

    public static void test() {

    }

    /**
     * Sends maintenance_status with an empty params object. The object is built once, when this
     * method runs, and captured by the function, so each build for this Observable reads that same
     * instance.
     */
    public static Observable<VCProto.MaintananceStatusResponse> requestMaintenanceStatus() {
        RequestParams params = new RequestParams();
        return ApiClient.requestApi("maintenance_status", new Function<String, Observable<VCProto.MaintananceStatusResponse>>() {
            @Override
            public Observable<VCProto.MaintananceStatusResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestMaintenanceStatus(s,
                        requestBuilder.buildRequest("maintenance_status", params));
            }
        });
    }

    /**
     * Passes the caller's params to phone_binding unchanged. The object is captured by reference,
     * so keys set on it before the function runs are visible to buildRequest.
     */
    public static Observable<VCProto.PhoneBindingResponse> requestPhoneBinding(final RequestParams params) {
        return ApiClient.requestApi("phone_binding", new Function<String, Observable<VCProto.PhoneBindingResponse>>() {
            @Override
            public Observable<VCProto.PhoneBindingResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestPhoneBinding(s,
                        requestBuilder.buildRequest("phone_binding", params));
            }
        });
    }


    /**
     * Callback login by user id and password. request() sends usr_pwd_login through the matching
     * requestByName case, and the listener gets onSuccess only when the response's status field is
     * 1; a transport error or any other status arrives through onFail.
     */
    public static void requestUserPwdLogin(LifecycleTransformer lifecycle, String userId,
                                           String password,
                                           ApiCallback<VCProto.UserPwdLoginResponse> listener) {
        RequestParams params = RequestParams.create();
        params.put("userId", userId);
        params.put("password", password);
        request(lifecycle, "usr_pwd_login", params, listener);
    }

    /**
     * Copies the four migrate fields as they are, nulls included. requestRealMigrate differs by
     * replacing a null openId or loginToken with an empty string and by sending migrate_code
     * instead of jid.
     */
    public static void requestLogin(LifecycleTransformer lifecycle,
                                    MigrateRequest migrateRequest,
                                    ApiCallback<VCProto.LoginResponse> listener) {
        RequestParams params = RequestParams.create();
        params.put("openId", migrateRequest.openId);
        params.put("loginToken", migrateRequest.loginToken);
        params.put("loginChannel", migrateRequest.loginChannel);
        params.put("jid", migrateRequest.jid);
        request(lifecycle, "login", params, listener);
    }

    /**
     * Same parameters as the callback flavour, but returned as an Observable tied to the given
     * lifecycle.
     */
    public static Observable<VCProto.LoginResponse> requestLogin(LifecycleTransformer lifecycle, MigrateRequest migrateRequest) {
        RequestParams params = RequestParams.create();
        params.put("openId", migrateRequest.openId);
        params.put("loginToken", migrateRequest.loginToken);
        params.put("loginChannel", migrateRequest.loginChannel);
        params.put("jid", migrateRequest.jid);
        // The lifecycle is composed onto the already-built login source. Operators added by the
        // caller come after the lifecycle binding.
        return requestLogin(params).compose(lifecycle);
    }

    /**
     * Observable login shared with the lifecycle overload above. The caller owns params, and the
     * function reads it only when ApiClient invokes it, not when this method returns.
     */
    public static Observable<VCProto.LoginResponse> requestLogin(final RequestParams params) {
        return ApiClient.requestApi("login", new Function<String, Observable<VCProto.LoginResponse>>() {
            @Override
            public Observable<VCProto.LoginResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestLogin(s,
                        requestBuilder.buildRequest("login", params));
            }
        });
    }

    public static Observable<VCProto.LoginTypeResponse> requestLoginType() {
        return ApiClient.requestApi("login_type", new Function<String, Observable<VCProto.LoginTypeResponse>>() {
            @Override
            public Observable<VCProto.LoginTypeResponse> apply(String s) throws Exception {
                // params is created inside the function, so each invocation builds from a fresh
                // empty object rather than one shared instance.
                RequestParams params = RequestParams.create();
                return ApiRepository.getApi().requestLoginType(s,
                        requestBuilder.buildRequest("login_type", params));
            }
        });
    }

    // 获取会话迁移码
    public static Observable<VCProto.GetMigrateCodeResponse> requestMigrate() {
        // Passes null params, so the body comes from requestBuilder with the API name alone. This
        // is get_migrate_code; the migration itself is a different API, version_migrate, sent by
        // requestRealMigrate.
        return ApiClient.requestApi("get_migrate_code", new Function<String, Observable<VCProto.GetMigrateCodeResponse>>() {
            @Override
            public Observable<VCProto.GetMigrateCodeResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestMigrateCode(s, requestBuilder.buildRequest("get_migrate_code", null));
            }
        });
    }

    /**
     * Callback flavour; it relies on the "main_info" case in requestByName. The Observable flavour
     * below calls the repository directly.
     */
    public static void requestMainInfo(LifecycleTransformer lifecycle,
                                       ApiCallback<VCProto.MainInfoResponse> listener) {
        // Null params go to request() and from there to requestBuilder.buildRequest together with
        // the name main_info.
        request(lifecycle, "main_info", null, listener);
    }

    /**
     * Unlike the callback flavour, no status check is applied here: subscribers get the response
     * whatever its status field holds and must check it themselves.
     */
    public static Observable<VCProto.MainInfoResponse> requestMainInfo() {
        return ApiClient.requestApi("main_info",  new Function<String, Observable<VCProto.MainInfoResponse>>() {
            @Override
            public Observable<VCProto.MainInfoResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestMainInfo(s, requestBuilder.buildRequest("main_info", null));
            }
        });
    }

    /**
     * Sends the vCard object itself under the vcard key. Going through request(), a status other
     * than 1 reaches the listener as onFail with text such as "status: 0".
     */
    public static void requestUpdateVCard(LifecycleTransformer lifecycle,
                                          VCProto.VCard vCard,
                                          ApiCallback<VCProto.UpdateVCardResponse> listener) {
        RequestParams params = RequestParams.create();
        params.put("vcard", vCard);
        request(lifecycle, "update_vcard", params, listener);
    }

    /**
     * Observable flavour of the same update. params are filled once when this method runs and
     * reused by every build the function performs.
     */
    public static Observable<VCProto.UpdateVCardResponse> requestUpdateVCard(final VCProto.VCard vCard) {
        RequestParams params = RequestParams.create();
        params.put("vcard", vCard);
        return ApiClient.requestApi("update_vcard", new Function<String, Observable<VCProto.UpdateVCardResponse>>() {
            @Override
            public Observable<VCProto.UpdateVCardResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestUpdateVCard(s, requestBuilder.buildRequest("update_vcard", params));
            }
        });
    }

    public static void requestVCard(LifecycleTransformer lifecycle,
                                    ApiCallback<VCProto.VCardResponse> listener) {
        request(lifecycle, "get_vcard", null, listener);
    }

    /**
     * Sends get_vcard with null params, so no targetJid is set; requestByJid sends the same API
     * with a targetJid.
     */
    public static Observable<VCProto.VCardResponse> requestVCard() {
        return ApiClient.requestApi("get_vcard", new Function<String, Observable<VCProto.VCardResponse>>() {
            @Override
            public Observable<VCProto.VCardResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestVCard(s, requestBuilder.buildRequest("get_vcard", null));
            }
        });
    }

    /**
     * Callback flavour of account_info with caller params; requestByName maps the name to
     * requestAccountService.
     */
    public static void requestAccountService(LifecycleTransformer lifecycle,
                                             RequestParams params,
                                             ApiCallback<VCProto.AccountServiceResponse> listener) {
        request(lifecycle, "account_info", params, listener);
    }

    /**
     * Returns the raw account_info Observable; requestAccountServiceInternal builds the same
     * request and folds its result into a FriendListData.
     */
    public static Observable<VCProto.AccountServiceResponse> requestAccountService(final RequestParams params) {
        return ApiClient.requestApi("account_info", new Function<String, Observable<VCProto.AccountServiceResponse>>() {
            @Override
            public Observable<VCProto.AccountServiceResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestAccountService(s, requestBuilder.buildRequest("account_info", params));
            }
        });
    }

    /**
     * Fetches account_info, writes its entries into the caller's data and emits that same instance
     * rather than a copy. Each response replaces the maps again, so when the Observable is
     * subscribed twice the data holds the last response's entries.
     */
    public static Observable<FriendListData> requestAccountServiceInternal(RequestParams params, FriendListData data) {
        return ApiClient.requestApi("account_info", new Function<String, Observable<VCProto.AccountServiceResponse>>() {
            @Override
            public Observable<VCProto.AccountServiceResponse> apply(final String s) throws Exception {
                return ApiRepository.getApi().requestAccountService(s, requestBuilder.buildRequest("account_info", params));
            }
        }).flatMap(accountServiceResponse -> {
            // Both maps are replaced with fresh ArrayMaps on each response, so entries from an
            // earlier call are dropped. With a null response or null accountInfo the data is
            // emitted with both maps empty.
            data.friendsById = new ArrayMap<>();
            data.friendsByJid = new ArrayMap<>();
            if (accountServiceResponse != null && accountServiceResponse.accountInfo != null) {
                for (VCProto.AccountInfo info : accountServiceResponse.accountInfo) {
                    // Entries whose info or userAccount is null are skipped. Both maps are keyed
                    // by info.jid, so when two entries share a jid the later one overwrites the
                    // earlier one in each map.
                    if (info != null && info.userAccount != null) {
                        data.friendsById.put(info.jid, info.userAccount.paid);
                        // friendsById takes userAccount.paid for the jid, while friendsByJid takes
                        // gemsBalance narrowed by an int cast before it is stored.
                        data.friendsByJid.put(info.jid, (int) info.userAccount.gemsBalance);
                    }
                }
            }
            // Observable.just wraps the filled data, so the flatMap emits one item per
            // account_info response.
            return Observable.just(data);
        });
    }

    /**
     * Fetches web_jump_info with null params; no value from the caller reaches the body.
     */
    public static Observable<VCProto.WebJumpInfoResponse> requestWebJumpInfo() {
        return ApiClient.requestApi("web_jump_info", new Function<String, Observable<VCProto.WebJumpInfoResponse>>() {
            @Override
            public Observable<VCProto.WebJumpInfoResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestWebJumpInfo(s, requestBuilder.buildRequest("web_jump_info", null));
            }
        });
    }

    /**
     * Caller params go to msg_auto_greet_list as given; the name also has a case in requestByName
     * for the callback path.
     */
    public static Observable<VCProto.MsgAutoGreetListResponse> requestMsgAutoGreetList(final RequestParams params) {
        return ApiClient.requestApi("msg_auto_greet_list", new Function<String, Observable<VCProto.MsgAutoGreetListResponse>>() {
            @Override
            public Observable<VCProto.MsgAutoGreetListResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestMsgAutoGreetList(s, requestBuilder.buildRequest("msg_auto_greet_list", params));
            }
        });
    }

    /**
     * Immediate confirm request with the caller's params; the overload below sends the same API
     * after a delay.
     */
    public static Observable<VCProto.PaymentVerifyResponse> requestPaymentVerify(final RequestParams params) {
        return ApiClient.requestApi("confirm", new Function<String, Observable<VCProto.PaymentVerifyResponse>>() {
            @Override
            public Observable<VCProto.PaymentVerifyResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestPaymentVerify(s, requestBuilder.buildRequest("confirm", params));
            }
        });
    }

    // Sends the "confirm" request after waiting the given number of seconds
    public static Observable<VCProto.PaymentVerifyResponse> requestPaymentVerify(final RequestParams params, int interval) {
        // Observable.just only supplies a trigger item. delay(long, TimeUnit) waits on RxJava's
        // computation scheduler, then flatMap replaces the trigger with the confirm request, so
        // subscribers see only the confirm response. With an interval of 3, confirm is requested
        // about three seconds after subscription.
        return Observable.just(new Object()).delay(interval, TimeUnit.SECONDS).flatMap(o ->
                ApiClient.requestApi("confirm", new Function<String, Observable<VCProto.PaymentVerifyResponse>>() {
                    @Override
                    public Observable<VCProto.PaymentVerifyResponse> apply(String s) throws Exception {
                        return ApiRepository.getApi().requestPaymentVerify(s, requestBuilder.buildRequest("confirm", params));
                    }
                }));
    }

    /**
     * Sends the caller's array as infoType to record_profile_update; the result passes through
     * request()'s status check before reaching the listener.
     */
    public static void requestRecordProfileUpdate(LifecycleTransformer lifecycle, int[] infoType, ApiCallback<VCProto.ConfirmWorkResponse> listener) {
        RequestParams params = RequestParams.create();
        params.put("infoType", infoType);
        request(lifecycle, "record_profile_update", params, listener);
    }

    public static void requestRecordProfileUpdate(LifecycleTransformer lifecycle, int infoType, ApiCallback<VCProto.ConfirmWorkResponse> listener) {
        RequestParams params = RequestParams.create();
        // A single type is wrapped in a one-element array so both overloads send the same shape;
        // infoType 4 goes out as {4}.
        params.put("infoType", new int[]{infoType});
        request(lifecycle, "record_profile_update", params, listener);
    }

    /**
     * Rank query with caller-built params. requestTopFans reaches the same rank API through the
     * callback path with a fixed rankType.
     */
    public static Observable<VCProto.RankResponse> requestRank(final RequestParams params) {
        return ApiClient.requestApi("rank", new Function<String, Observable<VCProto.RankResponse>>() {
            @Override
            public Observable<VCProto.RankResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestRank(s, requestBuilder.buildRequest("rank", params));
            }
        });
    }

    // 退出登录接口
    public static void requestLogout(LifecycleTransformer lifecycle, ApiCallback<VCProto.LogoutResponse> listener) {
        // No params: request() passes null on to buildRequest, and requestByName sends signout to
        // requestLogout.
        request(lifecycle, "signout", null, listener);
    }

    /**
     * Sends get_draw_prize with null params. requestDrawPrize below uses a different API,
     * get_recharge_prizes.
     */
    public static Observable<VCProto.DrawPrizeResponse> requestPrize() {
        return ApiClient.requestApi("get_draw_prize", new Function<String, Observable<VCProto.DrawPrizeResponse>>() {
            @Override
            public Observable<VCProto.DrawPrizeResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestPrize(s, requestBuilder.buildRequest("get_draw_prize", null));
            }
        });
    }

    public static void requestTopFans(LifecycleTransformer lifecycle, int index, ApiCallback<VCProto.RankResponse> listener) {
        RequestParams params = RequestParams.create();
        // rankType is fixed at 1, so between calls only index changes; index 2 gives a rank
        // request with rankType 1 and index 2.
        params.put("rankType", 1);
        params.put("index", index);
        request(lifecycle, "rank", params, listener);
    }


    public static Observable<VCProto.ActivityResponse> requestActivity() {
        // Empty params are created when this method runs and captured for ranking_activity, so
        // repeated builds share the instance.
        RequestParams params = RequestParams.create();
        return ApiClient.requestApi("ranking_activity", new Function<String, Observable<VCProto.ActivityResponse>>() {
            @Override
            public Observable<VCProto.ActivityResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestActivity(s, requestBuilder.buildRequest("ranking_activity", params));
            }
        });
    }

    /**
     * Sends version_migrate, which requestByName maps to requestMigrate.
     */
    public static void requestRealMigrate(LifecycleTransformer lifecycle,
                                          MigrateRequest migrateRequest,
                                          ApiCallback<VCProto.MigrateResponse> listener) {
        RequestParams params = RequestParams.create();
        // A null openId or loginToken becomes an empty string, so those keys always carry a
        // string; loginChannel and migrateCode are put as they are, null or not.
        params.put("openId", migrateRequest.openId == null ? "" : migrateRequest.openId);
        params.put("loginToken", migrateRequest.loginToken == null ? "" : migrateRequest.loginToken);
        params.put("loginChannel", migrateRequest.loginChannel);
        params.put("migrate_code", migrateRequest.migrateCode);
        request(lifecycle, "version_migrate", params, listener);
    }

    /**
     * Reads installedApps once, when this method runs, because Observable.just takes its value
     * eagerly. A null field becomes an empty array, so the zip in requestPaymentChannelV2 still
     * gets one item; a later reassignment of installedApps is not seen by this Observable.
     */
    private static Observable<VCProto.InstalledAppInfo[]> createInstallAppObservable() {
        PaymentChannelManager manager = PaymentChannelManager.getInstance();
        return Observable.just(
                manager.installedApps == null ? new VCProto.InstalledAppInfo[]{} : manager.installedApps
        );
    }

    public static Observable<VCProto.InstalledAppInfo[]> createInstallAppObservableAsync() {
        // Unlike createInstallAppObservable, this scans packages on each subscription through
        // emitInstalledApps instead of reading PaymentChannelManager.
        return Observable.create(ApiProvider::emitInstalledApps);
    }

    private static Observable<Integer> createUpiResolveObservable() {
        // The UPI probe runs only when subscribed. It is wrapped in TimedSource with seconds as
        // unit and the computation scheduler, and onErrorReturn turns any error into -1, so an
        // error reaches downstream as -1 instead of a failure.
        Observable<Integer> source = Observable.create(ApiProvider::emitUpiResolve);
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        if (unit == null) {
            throw new NullPointerException("timeUnit is null");
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        TimedSource<Integer> timedSource = new TimedSource<>(source, unit, scheduler);
        return timedSource.onErrorReturn(ApiProvider::resolveUpiError);
    }

    // Emits the installed apps among the package names listed in the main info
    private static void emitInstalledApps(ObservableEmitter<VCProto.InstalledAppInfo[]> emitter) throws Exception {
        VCProto.InstalledAppInfo[] appInfos;
        VCProto.MainInfoResponse response = UserSession.getInstance().mainInfo;
        // Only a non-null, non-empty detectPkgNames list is scanned; missing main info or an
        // absent list yields an empty array.
        if (response != null && response.detectPkgNames != null && response.detectPkgNames.length != 0) {
            ArrayList<VCProto.InstalledAppInfo> info = new ArrayList<>();
            for (String packageName : response.detectPkgNames) {
                // Each package is handled on its own: a failure skips that name and the loop
                // continues, so output order follows detectPkgNames minus the names that failed.
                try {
                    Context context = MiApp.instance;
                    String tag = DensityUtils.TAG;
                    PackageInfo packageInfo = null;
                    try {
                        // getPackageInfo throws for a package that is not installed; the exception
                        // is dropped and packageInfo stays null, so the reads below throw
                        // NullPointerException, which the outer catch swallows. With names {a, b}
                        // and only b installed, the result holds one entry, for b.
                        packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                    } catch (Exception e) {
                    }
                    VCProto.InstalledAppInfo installedAppInfo = new VCProto.InstalledAppInfo();
                    installedAppInfo.pkgName = packageInfo.packageName;
                    installedAppInfo.versionCode = packageInfo.versionCode;
                    installedAppInfo.versionName = packageInfo.versionName;
                    info.add(installedAppInfo);
                } catch (Throwable ignored) {

                }
            }
            // toArray with a zero-length array allocates one of the list's size, so an all-failed
            // scan emits an empty array rather than null.
            appInfos = info.toArray(new VCProto.InstalledAppInfo[]{});
            emitter.onNext(appInfos);
        } else {
            appInfos = new VCProto.InstalledAppInfo[]{};
            emitter.onNext(appInfos);
        }
        emitter.onComplete();
    }

    // Emits -2 without UPI config, -3 without a schema, 1 if an app resolves the schema, otherwise 0
    private static void emitUpiResolve(ObservableEmitter<Integer> emitter) throws Exception {
        // Reads the current main info from UserSession on each subscription, so the result depends
        // on what the session holds at that moment.
        VCProto.MainInfoResponse response = UserSession.getInstance().mainInfo;
        VCProto.UpiIntentConfig upiIntentConfig = null;
        if (response == null
                || response.commonConfig == null
                || response.commonConfig.upiIntentSchema == null) {
            // -2 means there is no main info, no common config or no UPI schema config.
            emitter.onNext(-2);
        } else {
            upiIntentConfig = response.commonConfig.upiIntentSchema;
            String u = upiIntentConfig.upiIntentSchema;
            // TextUtils.isEmpty covers both null and "", so either gives -3.
            if (TextUtils.isEmpty(u)) {
                emitter.onNext(-3);
            } else {
                // A throwaway PaymentChannel carries the schema as URI and the block list, so
                // ChannelQueryHelper can look up matching channels for it with the string
                // get_channel.
                VCProto.PaymentChannel channel = new VCProto.PaymentChannel();
                channel.intentConfig = new VCProto.IntentConfig();
                channel.intentConfig.appBlockList = response.commonConfig.upiIntentSchema.appBlockList;
                channel.intentConfig.uRI = u;
                ArrayList<VCProto.PaymentChannel> upiChannels = ChannelQueryHelper.queryChannels(MiApp.instance, channel, "get_channel");
                // A null or empty list gives 0 and any found channel gives 1; buildChannelParams
                // treats only 1 as resolved.
                if (upiChannels == null || upiChannels.size() <= 0) {
                    emitter.onNext(0);
                } else {
                    emitter.onNext(1);
                }
            }
        }
        // Completion follows the single onNext in every branch, so zip can pair the value and
        // finish.
        emitter.onComplete();
    }

    /**
     * Builds the payment_channels_v2 request in three steps: probe UPI resolution, collect
     * installed apps, then send both as params. prefetchChannels runs as soon as this method is
     * called, before anyone subscribes, while the UPI probe runs at subscription.
     */
    public static Observable<VCProto.PaymentChannelsV2Response> requestPaymentChannelV2() {
        Observable<Integer> upiResolve = createUpiResolveObservable();
        Observable<VCProto.InstalledAppInfo[]> ras = createInstallAppObservable();
        ChannelQueryHelper.prefetchChannels(MiApp.instance, "get_channel");
        // emitUpiResolve and Observable.just each emit one value, so zip pairs them into one
        // params object.
        Observable<RequestParams> combined = Observable.zip(
                upiResolve,
                ras,
                (Integer upiResult, VCProto.InstalledAppInfo[] appInfos) -> buildChannelParams(upiResult, appInfos)
        );
        // If building the params fails, an empty params object is used instead, so the channel
        // request is still sent, only without resolve_result or install_info.
        Observable<RequestParams> paramsSource = combined.onErrorReturn(ApiProvider::emptyChannelParams);
        // subscribeOn(io) starts the subscription to the zipped sources on an io thread, and
        // observeOn delivers the channel response on the Android main thread.
        return paramsSource
                .flatMap(ApiProvider::sendRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns the probe code into a boolean: only 1 counts as resolved, so 0, -1, -2 and -3 all send
     * resolve_result false. Example: code 1 with two apps gives resolve_result true, a two-entry
     * install_info and fetching set to true.
     */
    private static RequestParams buildChannelParams(Integer upiResponse, VCProto.InstalledAppInfo[] appInfos) {
        RequestParams params = new RequestParams();
        params.put("resolve_result", upiResponse == 1);
        params.put("install_info", appInfos);
        boolean fetching = upiResponse == 1;
        // Side effect on the PaymentChannelManager singleton: its fetching flag is set from the
        // same result each time params are built.
        PaymentChannelManager.getInstance().fetching = fetching;
        return params;
    }

    /**
     * Any probe error maps to -1, a value emitUpiResolve itself never emits, so it marks a failed
     * probe apart from the other codes.
     */
    private static Integer resolveUpiError(Throwable throwable) {
        return -1;
    }

    /**
     * Fallback for the zip: the error is dropped and a fresh empty params object is returned.
     */
    private static RequestParams emptyChannelParams(Throwable error) {
        return new RequestParams();
    }

    /**
     * Posts the caller's params to payment_report unchanged.
     */
    public static Observable<VCProto.PaymentReportResponse> updatePaymentReport(final RequestParams params) {
        return ApiClient.requestApi("payment_report", new Function<String, Observable<VCProto.PaymentReportResponse>>() {
            @Override
            public Observable<VCProto.PaymentReportResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestPaymentReport(s, requestBuilder.buildRequest("payment_report", params));
            }
        });
    }

    /**
     * Sends get_recharge_prizes with null params; get_draw_prize is sent by requestPrize instead.
     */
    public static Observable<VCProto.RechargePrizeResponse> requestDrawPrize() {
        return ApiClient.requestApi("get_recharge_prizes", new Function<String, Observable<VCProto.RechargePrizeResponse>>() {
            @Override
            public Observable<VCProto.RechargePrizeResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestRechargePrize(s, requestBuilder.buildRequest("get_recharge_prizes", null));
            }
        });
    }

    /**
     * draw_activity with null params, so no caller data reaches the body.
     */
    public static Observable<VCProto.DrawActivityResponse> requestDrawActivity() {
        return ApiClient.requestApi("draw_activity", new Function<String, Observable<VCProto.DrawActivityResponse>>() {
            @Override
            public Observable<VCProto.DrawActivityResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestDrawActivity(s, requestBuilder.buildRequest("draw_activity", null));
            }
        });
    }

    /**
     * Caller params go to new_user_reward unchanged.
     */
    public static Observable<VCProto.NewUserRewardResponse> requestNewUserReward(final RequestParams params) {
        return ApiClient.requestApi("new_user_reward", new Function<String, Observable<VCProto.NewUserRewardResponse>>() {
            @Override
            public Observable<VCProto.NewUserRewardResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestNewUserReward(s, requestBuilder.buildRequest("new_user_reward", params));
            }
        });
    }

    /**
     * Caller params go to iab_verify unchanged; as with the other Observable flavours, the
     * response's status is left for the subscriber to check.
     */
    public static Observable<VCProto.IABVerifyResponse> requestIabVerify(final RequestParams params) {
        return ApiClient.requestApi("iab_verify", new Function<String, Observable<VCProto.IABVerifyResponse>>() {
            @Override
            public Observable<VCProto.IABVerifyResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestIabVerify(s, requestBuilder.buildRequest("iab_verify", params));
            }
        });
    }

    /**
     * anchor_list_new with caller params; requestAnchorListHot below has the same shape for
     * anchor_list_hot.
     */
    public static Observable<VCProto.AnchorListNewResponse> requestAnchorListNew(final RequestParams params) {
        return ApiClient.requestApi("anchor_list_new", new Function<String, Observable<VCProto.AnchorListNewResponse>>() {
            @Override
            public Observable<VCProto.AnchorListNewResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestAnchorListNew(s, requestBuilder.buildRequest("anchor_list_new", params));
            }
        });
    }

    public static Observable<VCProto.AnchorListHotResponse> requestAnchorListHot(final RequestParams params) {
        return ApiClient.requestApi("anchor_list_hot", new Function<String, Observable<VCProto.AnchorListHotResponse>>() {
            @Override
            public Observable<VCProto.AnchorListHotResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestAnchorListHot(s, requestBuilder.buildRequest("anchor_list_hot", params));
            }
        });
    }

    /**
     * Both jid arrays go into one request under separate keys; either is put as given, null
     * included.
     */
    public static Observable<VCProto.GetMultiOnlineStatusResponse> requestMultiOnlineStatus(String[] userJids, String[] anchorJids) {
        RequestParams params = RequestParams.create();
        params.put("userJids", userJids);
        params.put("anchorJids", anchorJids);
        return ApiClient.requestApi("multi_online_status", new Function<String, Observable<VCProto.GetMultiOnlineStatusResponse>>() {
            @Override
            public Observable<VCProto.GetMultiOnlineStatusResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestMultiOnlineStatus(s, requestBuilder.buildRequest("multi_online_status", params));
            }
        });
    }

    /**
     * Returns request()'s Disposable so the caller can cancel before the listener fires; the
     * Observable overload below sends the same body without the status check.
     */
    public static Disposable requestLikeNumber(LifecycleTransformer lifecycle,
                                                     String[] userJids,
                                                     ApiCallback<VeegoProto.EvaluateLikeNumResponse> listener) {
        RequestParams params = RequestParams.create();
        params.put("userJids", userJids);
        return request(lifecycle, "evaluate_like_num", params, listener);
    }

    public static Observable<VeegoProto.EvaluateLikeNumResponse> requestLikeNumber(String[] userJids) {
        RequestParams params = RequestParams.create();
        params.put("userJids", userJids);
        return ApiClient.requestApi("evaluate_like_num", new Function<String, Observable<VeegoProto.EvaluateLikeNumResponse>>() {
            @Override
            public Observable<VeegoProto.EvaluateLikeNumResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestLikeNumber(s, requestBuilder.buildRequest("evaluate_like_num", params));
            }

        });
    }

    /**
     * The jid is sent under pageJid and the size under pageSize to pick a page of the like list.
     */
    public static Observable<VeegoProto.EvaluateLikeListResponse> requestLikeList(String jid, int size) {
        RequestParams params = RequestParams.create();
        params.put("pageJid", jid);
        params.put("pageSize", size);
        return ApiClient.requestApi("evaluate_like_list", new Function<String, Observable<VeegoProto.EvaluateLikeListResponse>>() {

            @Override
            public Observable<VeegoProto.EvaluateLikeListResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestLikeList(s, requestBuilder.buildRequest("evaluate_like_list", params));
            }
        });
    }

    /**
     * isLike is sent as a boolean next to targetJid.
     */
    public static Observable<VeegoProto.EvaluateResponse> requestEvaluate(String targetJid, boolean isLike) {
        RequestParams params = RequestParams.create();
        params.put("targetJid", targetJid);
        params.put("isLike", isLike);
        return ApiClient.requestApi("evaluate", new Function<String, Observable<VeegoProto.EvaluateResponse>>() {

            @Override
            public Observable<VeegoProto.EvaluateResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestEvaluate(s, requestBuilder.buildRequest("evaluate", params));
            }

        });
    }

    /**
     * Callback path: user_click_like has its own case in requestByName, and the three values are
     * put under anchorJid, isLike and source.
     */
    public static void requestUserClickLike(LifecycleTransformer lifecycle,
                                            String anchorJid,
                                            boolean isLike,
                                            String source,
                                            ApiCallback<VCProto.UserClickLikeResponse> listener) {
        RequestParams params = new RequestParams();
        params.put("anchorJid", anchorJid);
        params.put("isLike", isLike);
        params.put("source", source);
        request(lifecycle, "user_click_like", params, listener);
    }

    /**
     * Callback flavour for face anchors, sent to "match_qc_videos_v2". The Observable overload below
     * uses "match_anchor_list_hot", which is a different API.
     */
    public static void requestFaceAnchors(LifecycleTransformer lifecycle,
                                          int size, String gender,
                                          ApiCallback<VCProto.MatchAnchorListResponse> listener) {
        RequestParams params = new RequestParams();
        params.put("size", size);
        // The filter carries only gender; a null gender is set on the FilterInfo as is.
        VCProto.FilterInfo filterInfo = new VCProto.FilterInfo();
        filterInfo.gender = gender;
        params.put("filter", filterInfo);
        request(lifecycle, "match_qc_videos_v2", params, listener);

    }

    /**
     * Caller params go to match_anchor_list_hot through the repository's requestAnchorMatch.
     */
    public static Observable<VCProto.AnchorListMatchResponse> requestFaceAnchors(final RequestParams params) {
        return ApiClient.requestApi("match_anchor_list_hot", new Function<String, Observable<VCProto.AnchorListMatchResponse>>() {

            @Override
            public Observable<VCProto.AnchorListMatchResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestAnchorMatch(s, requestBuilder.buildRequest("match_anchor_list_hot", params));
            }

        });
    }

    /**
     * Sends like_query_match_remaining through the repository's requestMatchSwipeCount with null
     * params.
     */
    public static Observable<VCProto.QueryMatchRemainingResponse> requestCardVideoRemaining() {
        return ApiClient.requestApi("like_query_match_remaining", new Function<String, Observable<VCProto.QueryMatchRemainingResponse>>() {
            @Override
            public Observable<VCProto.QueryMatchRemainingResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestMatchSwipeCount(s, requestBuilder.buildRequest("like_query_match_remaining", null));
            }

        });
    }

    /**
     * reduce_card_video_remaining with null params, so the body depends only on the API name.
     */
    public static Observable<VCProto.ReduceCardVideoRemainingResponse> requestReduceCardVideoRemaining() {
        return ApiClient.requestApi("reduce_card_video_remaining", new Function<String, Observable<VCProto.ReduceCardVideoRemainingResponse>>() {

            @Override
            public Observable<VCProto.ReduceCardVideoRemainingResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestReduceCardVideoRemaining(s, requestBuilder.buildRequest("reduce_card_video_remaining", null));
            }

        });
    }

    /**
     * friend_request_list with caller params, captured and read when the function builds the body.
     */
    public static Observable<VeegoProto.GetFriendRequestListResponse> requestFriendRequestListResponse(final RequestParams requestParams) {
        return ApiClient.requestApi("friend_request_list", new Function<String, Observable<VeegoProto.GetFriendRequestListResponse>>() {
            @Override
            public Observable<VeegoProto.GetFriendRequestListResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestFriendRequestListResponse(s, requestBuilder.buildRequest("friend_request_list", requestParams));
            }
        });
    }


    /**
     * The channel argument is sent under the key source, next to targetJid and sessionId.
     */
    public static Observable<VeegoProto.AddFriendResponse> requestAddFriend(final String targetJid, final String channel, final String sessionId) {
        RequestParams params = RequestParams.create();
        params.put("targetJid", targetJid);
        params.put("sessionId", sessionId);
        params.put("source", channel);
        return ApiClient.requestApi("friend_auto_add_friend", new Function<String, Observable<VeegoProto.AddFriendResponse>>() {

            @Override
            public Observable<VeegoProto.AddFriendResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestAddFriend(s, requestBuilder.buildRequest("friend_auto_add_friend", params));
            }
        });
    }

    /**
     * The arguments are renamed on the way: targetJid goes out as anchorJid, entrance as root and
     * sessionId as source.
     */
    public static Observable<VCProto.AttributionResponse> requestAttribution(final String targetJid, final String entrance, final String sessionId) {
        RequestParams params = RequestParams.create();
        params.put("anchorJid", targetJid);
        params.put("root", entrance);
        params.put("source", sessionId);
        return ApiClient.requestApi("attribution_info", new Function<String, Observable<VCProto.AttributionResponse>>() {

            @Override
            public Observable<VCProto.AttributionResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestAttribution(s, requestBuilder.buildRequest("attribution_info", params));
            }
        });
    }

    /**
     * friend_jid_list and friend_list below are separate APIs with separate response types.
     */
    public static Observable<VeegoProto.GetFriendsJidListResponse> requestGetFriendsJidList(final RequestParams params) {
        return ApiClient.requestApi("friend_jid_list", new Function<String, Observable<VeegoProto.GetFriendsJidListResponse>>() {
            @Override
            public Observable<VeegoProto.GetFriendsJidListResponse> apply(final String s) throws Exception {
                return ApiRepository.getApi().requestFriendsJidList(s, requestBuilder.buildRequest("friend_jid_list", params));
            }
        });
    }

    public static Observable<VeegoProto.GetAllFriendsListResponse> requestGetAllFriendsList(final RequestParams params) {
        return ApiClient.requestApi("friend_list", new Function<String, Observable<VeegoProto.GetAllFriendsListResponse>>() {
            @Override
            public Observable<VeegoProto.GetAllFriendsListResponse> apply(final String s) throws Exception {
                return ApiRepository.getApi().requestAllFriendsList(s, requestBuilder.buildRequest("friend_list", params));
            }
        });
    }

    /**
     * friends_relative, in the plural, is a different API from friend_relative used by
     * friendRelativeRequest, and maps to a different repository call.
     */
    public static Observable<VeegoProto.GetAllFriendRelativeResponse> friendsRelativeRequest(final RequestParams requestParams) {
        return ApiClient.requestApi("friends_relative", new Function<String, Observable<VeegoProto.GetAllFriendRelativeResponse>>() {
            @Override
            public Observable<VeegoProto.GetAllFriendRelativeResponse> apply(final String s) throws Exception {
                return ApiRepository.getApi().requestFriendsRelative(s, requestBuilder.buildRequest("friends_relative", requestParams));
            }
        });
    }

    /**
     * get_goddess_list with caller params.
     */
    public static Observable<VeegoProto.GetGoddessResponse> requestGoddessList(final RequestParams params) {
        return ApiClient.requestApi("get_goddess_list", new Function<String, Observable<VeegoProto.GetGoddessResponse>>() {
            @Override
            public Observable<VeegoProto.GetGoddessResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestGoddess(s, requestBuilder.buildRequest("get_goddess_list", params));
            }
        });
    }

    public static Observable<VCProto.RecommendFriendListResponse> requestRecommendFriendList() {
        // Empty params are created when this method runs; the function reuses that instance on
        // each build.
        RequestParams params = RequestParams.create();

        return ApiClient.requestApi("recommend_friend_list", new Function<String, Observable<VCProto.RecommendFriendListResponse>>(
        ) {
            @Override
            public Observable<VCProto.RecommendFriendListResponse> apply(final String s) throws Exception {
                return ApiRepository.getApi().requestRecommendFriendList(s, requestBuilder.buildRequest("recommend_friend_list", params));
            }
        });
    }

    /**
     * Caller params go to friend_handler unchanged.
     */
    public static Observable<VeegoProto.HandleFriendResponse> handleFriendRequest(final RequestParams params) {
        return ApiClient.requestApi("friend_handler", new Function<String, Observable<VeegoProto.HandleFriendResponse>>() {

            @Override
            public Observable<VeegoProto.HandleFriendResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().handleFriendRequest(s, requestBuilder.buildRequest("friend_handler", params));
            }
        });

    }

    /**
     * friend_dismiss goes to the repository's unFriendRelative.
     */
    public static Observable<VeegoProto.UnFriendResponse> unFriendRequest(final RequestParams params) {
        return ApiClient.requestApi("friend_dismiss", new Function<String, Observable<VeegoProto.UnFriendResponse>>() {
            @Override
            public Observable<VeegoProto.UnFriendResponse> apply(final String s) throws Exception {
                return ApiRepository.getApi().unFriendRelative(s, requestBuilder.buildRequest("friend_dismiss", params));
            }
        });

    }

    // Runs on the dedicated friends scheduler
    public static Observable<VeegoProto.FriendRequestResponse> friendInvite(final RequestParams params) {
        // The third argument, friendsApiScheduler, is what puts this request on the dedicated
        // executor; the other methods here use the two-argument form.
        return ApiClient.requestApi("friend_apply_v2", new Function<String, Observable<VeegoProto.FriendRequestResponse>>() {
            @Override
            public Observable<VeegoProto.FriendRequestResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestFriendRequest(s, requestBuilder.buildRequest("friend_apply_v2", params));
            }
        }, friendsApiScheduler);
    }

    /**
     * friend_relative in the singular, distinct from friends_relative above.
     */
    public static Observable<VeegoProto.FriendRelativeResponse> friendRelativeRequest(final RequestParams requestParams) {
        return ApiClient.requestApi("friend_relative", new Function<String, Observable<VeegoProto.FriendRelativeResponse>>() {
            @Override
            public Observable<VeegoProto.FriendRelativeResponse> apply(final String s) throws Exception {
                return ApiRepository.getApi().requestFriendRelative(s, requestBuilder.buildRequest("friend_relative", requestParams));
            }
        });
    }

    public static Observable<VeegoProto.GetOnlineStatusResponse> requestUserOnlineStatus(String jid) {
        // params is final and filled with the single jid before the function captures it.
        final RequestParams params = RequestParams.create();
        params.put("jid", jid);
        return ApiClient.requestApi("user_online_status", new Function<String, Observable<VeegoProto.GetOnlineStatusResponse>>() {
            @Override
            public Observable<VeegoProto.GetOnlineStatusResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestUserOnlineStatus(s, requestBuilder.buildRequest("user_online_status", params));
            }
        });
    }

    /**
     * Returns the Disposable from request(); get_anchor_card_info has its own case in
     * requestByName.
     */
    public static Disposable requestCardInfo(LifecycleTransformer lifecycle,
                                                   String targetJid,
                                                   ApiCallback<VeegoProto.AnchorCardInfoResponse> listener) {
        RequestParams params = RequestParams.create();
        params.put("targetJid", targetJid);
        return request(lifecycle, "get_anchor_card_info", params, listener);
    }


    /**
     * set_friend_video_price also has a requestByName case; this Observable flavour calls the
     * repository directly.
     */
    public static Observable<VeegoProto.ChangeGoddessVideoChatPriceResponse> requestChangeGoddessVideoChatPrice(final RequestParams requestParams) {
        return ApiClient.requestApi("set_friend_video_price", new Function<String, Observable<VeegoProto.ChangeGoddessVideoChatPriceResponse>>() {

            @Override
            public Observable<VeegoProto.ChangeGoddessVideoChatPriceResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestChangeGoddessVideoChatPrice(s, requestBuilder.buildRequest("set_friend_video_price", requestParams));
            }
        });
    }

    /**
     * paid_friend_list with empty params created when this method runs.
     */
    public static Observable<VeegoProto.GetPaidFriendsListResponse> requestPaidOnlineFriendsList() {
        RequestParams params = RequestParams.create();
        return ApiClient.requestApi("paid_friend_list", new Function<String, Observable<VeegoProto.GetPaidFriendsListResponse>>() {
            @Override
            public Observable<VeegoProto.GetPaidFriendsListResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestPaidOnlineFriendsListResponse(s, requestBuilder.buildRequest("paid_friend_list", params));
            }
        });
    }

    public static Observable<VCProto.GetAttributionResultResponse> getAttributionResult(String attribution) {
        RequestParams params = RequestParams.create();
        // adjust_attribution is added only for a non-empty value; null or "" leaves params empty,
        // so get_attribution is sent without that key.
        if (!TextUtils.isEmpty(attribution)) {
            params.put("adjust_attribution", attribution);
        }
        return ApiClient.requestApi("get_attribution", new Function<String, Observable<VCProto.GetAttributionResultResponse>>() {
            @Override
            public Observable<VCProto.GetAttributionResultResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().getAttributionResult(s, requestBuilder.buildRequest("get_attribution", params));
            }
        });
    }

    public static Observable<VCProto.GetManualPersonalInfoV2Response> getUserInfoV2() {
        // get_manual_personal_info_v2 with empty params built when this method runs.
        RequestParams params = RequestParams.create();
        return ApiClient.requestApi("get_manual_personal_info_v2", new Function<String, Observable<VCProto.GetManualPersonalInfoV2Response>>() {
            @Override
            public Observable<VCProto.GetManualPersonalInfoV2Response> apply(String s) throws Exception {
                return ApiRepository.getApi().getUserInfoV2(s, requestBuilder.buildRequest("get_manual_personal_info_v2", params));
            }
        });
    }

    public static Observable<VCProto.UpdateManualPersonalInfoV2Response> updateUserInfoV2(String nickName, String avatarUrl,
                                                                                      int gender, String birthday,
                                                                                      String aboutMe) {
        // All five fields are put even when null or empty, so a partial update still sends the
        // other keys as passed.
        RequestParams params = RequestParams.create();
        params.put("nick_name", nickName);
        params.put("avatar_url", avatarUrl);
        params.put("gender", gender);
        params.put("birthday", birthday);
        params.put("about_me", aboutMe);
        return ApiClient.requestApi("update_manual_personal_info_v2", new Function<String, Observable<VCProto.UpdateManualPersonalInfoV2Response>>() {
            @Override
            public Observable<VCProto.UpdateManualPersonalInfoV2Response> apply(String s) throws Exception {
                return ApiRepository.getApi().updateUserInfoV2(s, requestBuilder.buildRequest("update_manual_personal_info_v2", params));
            }
        });
    }

    /**
     * Caller params go to create_order unchanged.
     */
    public static Observable<VCProto.PaymentOrderResponse> requestPaymentOrder(final RequestParams params) {
        return ApiClient.requestApi("create_order", new Function<String, Observable<VCProto.PaymentOrderResponse>>() {
            @Override
            public Observable<VCProto.PaymentOrderResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestPaymentOrder(s, requestBuilder.buildRequest("create_order", params));
            }
        });
    }

    public static Observable<VCProto.PaymentHistoryTokenResponse> requestPaymentToken() {
        // payment_history_token with an empty params object captured by the function.
        RequestParams params = new RequestParams();
        return ApiClient.requestApi("payment_history_token", new Function<String, Observable<VCProto.PaymentHistoryTokenResponse>>() {
            @Override
            public Observable<VCProto.PaymentHistoryTokenResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestPaymentToken(s, requestBuilder.buildRequest("payment_history_token", params));
            }
        });
    }

    /**
     * deduction_invite goes to the repository's requestDeduction.
     */
    public static Observable<VCProto.DeductionResponse> requestDeductionInvite(final RequestParams params) {
        return ApiClient.requestApi("deduction_invite", new Function<String, Observable<VCProto.DeductionResponse>>() {

            @Override
            public Observable<VCProto.DeductionResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestDeduction(s, requestBuilder.buildRequest("deduction_invite", params));
            }
        });
    }

    /**
     * Caller params go to vpb_deal unchanged.
     */
    public static Observable<VCProto.VPBDealResponse> requestVpbDeal(final RequestParams params) {
        return ApiClient.requestApi("vpb_deal", new Function<String, Observable<VCProto.VPBDealResponse>>() {
            @Override
            public Observable<VCProto.VPBDealResponse> apply(final String s) throws Exception {
                return ApiRepository.getApi().requestVpbDeal(s, requestBuilder.buildRequest("vpb_deal", params));
            }

        });
    }

    /**
     * Caller params go to reward unchanged.
     */
    public static Observable<VCProto.RewardResponse> requestReward(final RequestParams params) {
        return ApiClient.requestApi("reward", new Function<String, Observable<VCProto.RewardResponse>>() {
            @Override
            public Observable<VCProto.RewardResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestReward(s, requestBuilder.buildRequest("reward", params));
            }
        });
    }

    /**
     * Sends only anchorJid; the overload below adds msgType and msgId to the same reward_sms_user
     * API.
     */
    public static Observable<VCProto.RewardSMSUserResponse> requestRewardSMSUser(final String anchorJid) {
        RequestParams params = RequestParams.create();
        params.put("anchorJid", anchorJid);
        return ApiClient.requestApi("reward_sms_user", new Function<String, Observable<VCProto.RewardSMSUserResponse>>() {
            @Override
            public Observable<VCProto.RewardSMSUserResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestRewardSMSUser(s, requestBuilder.buildRequest("reward_sms_user", params));
            }
        });
    }

    public static Observable<VCProto.RewardSMSUserResponse> requestRewardSMSUser(final String anchorJid, final int msgType, final String msgId) {
        RequestParams params = RequestParams.create();
        params.put("anchorJid", anchorJid);
        params.put("msgType", msgType);
        params.put("msgId", msgId);
        return ApiClient.requestApi("reward_sms_user", new Function<String, Observable<VCProto.RewardSMSUserResponse>>() {
            @Override
            public Observable<VCProto.RewardSMSUserResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestRewardSMSUser(s, requestBuilder.buildRequest("reward_sms_user", params));
            }
        });
    }

    /**
     * The whole jid array goes under userJids in one request.
     */
    public static Observable<VCProto.RewardSMSStatusResponse> requestRewardSMSStatus(final String[] userJids) {
        RequestParams params = RequestParams.create();
        params.put("userJids", userJids);
        return ApiClient.requestApi("reward_sms_status", new Function<String, Observable<VCProto.RewardSMSStatusResponse>>() {
            @Override
            public Observable<VCProto.RewardSMSStatusResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestRewardSMSStatus(s, requestBuilder.buildRequest("reward_sms_status", params));
            }
        });
    }

    /**
     * A single jid is sent under userJid to reward_sms_anchor.
     */
    public static Observable<VCProto.RewardSMSAnchorResponse> requestRewardSMSAnchor(final String userJid) {
        RequestParams params = RequestParams.create();
        params.put("userJid", userJid);
        return ApiClient.requestApi("reward_sms_anchor", new Function<String, Observable<VCProto.RewardSMSAnchorResponse>>() {
            @Override
            public Observable<VCProto.RewardSMSAnchorResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestRewardSMSAnchor(s, requestBuilder.buildRequest("reward_sms_anchor", params));
            }
        });
    }

    /**
     * match_type_check with null params.
     */
    public static Observable<VCProto.MatchTypeCheckResponse> requestDefaultMatchType() {
        return ApiClient.requestApi("match_type_check", new Function<String, Observable<VCProto.MatchTypeCheckResponse>>() {
            @Override
            public Observable<VCProto.MatchTypeCheckResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestDefaultMatchType(s, requestBuilder.buildRequest("match_type_check", null));
            }

        });
    }

    /**
     * free_match_receive goes to the repository's requestFreeMatchCount with null params.
     */
    public static Observable<VCProto.GetMatchCountResponse> requestFreeMatchCount() {
        return ApiClient.requestApi("free_match_receive", new Function<String, Observable<VCProto.GetMatchCountResponse>>() {
            @Override
            public Observable<VCProto.GetMatchCountResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestFreeMatchCount(s, requestBuilder.buildRequest("free_match_receive", null));
            }
        });
    }

    // 下载文件
    public static Observable<ResponseBody> downloadFile(String fileUrl, String filePath) {
        // Skips ApiClient and requestBuilder: the URL and path go straight to the extra API as
        // given.
        return ApiRepository.getExtraApi().downloadFile(fileUrl, filePath);
    }

    public static Observable<ResponseBody> uploadLogFile(final File file) {
        return ApiClient.requestApi("log_file_upload", new Function<String, Observable<ResponseBody>>() {
            @Override
            public Observable<ResponseBody> apply(String s) throws Exception {
                // OkHttp reads the file when it writes the request, not here. The part is named
                // file and carries the file's own name; the string ApiClient resolves for
                // log_file_upload is passed as uploadFile's first argument, and requestBuilder is
                // not used.
                RequestBody requestBody = RequestBody
                        .create(MediaType.parse("application/otcet-stream"), file);
                MultipartBody.Part part =
                        MultipartBody.Part
                                .createFormData(
                                        "file",
                                        file.getName(), requestBody);
                return ApiRepository.getApi().uploadFile(s, part);
            }
        });
    }

    /**
     * free_call_info_v2 with null params.
     */
    public static Observable<VCProto.FreeUserInfoV2Response> requestFreeCall() {
        return ApiClient.requestApi("free_call_info_v2", new Function<String, Observable<VCProto.FreeUserInfoV2Response>>() {
            @Override
            public Observable<VCProto.FreeUserInfoV2Response> apply(String s) throws Exception {
                return ApiRepository.getApi().requestFreeCall(s, requestBuilder.buildRequest("free_call_info_v2", null));
            }
        });
    }

    public static Observable<VCProto.UserAutoGreetResponse> requestUserAutoGreet(final String gameUid) {
        RequestParams params = RequestParams.create();
        // The gameUid argument is sent under the key language.
        params.put("language", gameUid);
        return ApiClient.requestApi("user_auto_greet", new Function<String, Observable<VCProto.UserAutoGreetResponse>>() {
            @Override
            public Observable<VCProto.UserAutoGreetResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestUserAutoGreet(s, requestBuilder.buildRequest("user_auto_greet", params));
            }
        });
    }

    /**
     * Caller params go to user_msg_auto_greet; the same name has a case in requestByName.
     */
    public static Observable<VCProto.MsgAutoGreetReplyResponse> requestMsgAutoGreetReply(final RequestParams params) {
        return ApiClient.requestApi("user_msg_auto_greet", new Function<String, Observable<VCProto.MsgAutoGreetReplyResponse>>() {
            @Override
            public Observable<VCProto.MsgAutoGreetReplyResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestMsgAutoGreetReply(s, requestBuilder.buildRequest("user_msg_auto_greet", params));
            }
        });
    }

    public static Observable<VCProto.AddIceBreakInfoResponse> requestAddIceBreak(final String iceBreak) {
        RequestParams params = RequestParams.create();
        // The ice-break text is sent as content to copywriting_review.
        params.put("content", iceBreak);
        return ApiClient.requestApi("copywriting_review", new Function<String, Observable<VCProto.AddIceBreakInfoResponse>>() {
            @Override
            public Observable<VCProto.AddIceBreakInfoResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestAddIceBreakInfo(s, requestBuilder.buildRequest("copywriting_review", params));
            }
        });
    }

    public static Observable<VCProto.DeleteIceBreakInfoResponse> requestDeleteIceBreak(String name) {
        RequestParams params = RequestParams.create();
        // The name argument is sent under the key id.
        params.put("id", name);
        return ApiClient.requestApi("copywriting_delete", new Function<String, Observable<VCProto.DeleteIceBreakInfoResponse>>() {
            @Override
            public Observable<VCProto.DeleteIceBreakInfoResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestDeleteIceBreakInfo(s, requestBuilder.buildRequest("copywriting_delete", params));
            }
        });
    }

    public static Observable<VCProto.QueryIceBreakInfoResponse> requestQueryIceBreak() {
        // copywriting_query with empty params created when this method runs.
        RequestParams params = RequestParams.create();
        return ApiClient.requestApi("copywriting_query", new Function<String, Observable<VCProto.QueryIceBreakInfoResponse>>() {
            @Override
            public Observable<VCProto.QueryIceBreakInfoResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestQueryIceBreakInfo(s, requestBuilder.buildRequest("copywriting_query", params));
            }
        });
    }

    // 版本升级检查
    public static Observable<VCProto.UpdateResponse> requestUpdate() {
        // update_version with null params.
        return ApiClient.requestApi("update_version", new Function<String, Observable<VCProto.UpdateResponse>>() {
            @Override
            public Observable<VCProto.UpdateResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestUpdate(s, requestBuilder.buildRequest("update_version", null));
            }
        });
    }

    /**
     * veegoInfo with null params.
     */
    public static Observable<VeegoProto.VeegoInfoResponse> requestVeegoInfo() {
        return ApiClient.requestApi("veegoInfo", new Function<String, Observable<VeegoProto.VeegoInfoResponse>>() {
            @Override
            public Observable<VeegoProto.VeegoInfoResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestVeegoInfo(s, requestBuilder.buildRequest("veegoInfo", null));
            }

        });
    }

    public static Observable<VCProto.WebrtcLogCollectionResponse> requestWebRTCLogCollection(final String fileUrl, final String sid,
                                                                                           final String callerJid, final String calleeJid,
                                                                                           final long rtcTime) {
        // callerJid and calleeJid go out as caller and callee, and rtcTime as eventTime.
        RequestParams params = RequestParams.create();
        params.put("fileUrl", fileUrl);
        params.put("sid", sid);
        params.put("caller", callerJid);
        params.put("callee", calleeJid);
        params.put("eventTime", rtcTime);
        return ApiClient.requestApi("collect_webrtc_log", new Function<String, Observable<VCProto.WebrtcLogCollectionResponse>>() {
            @Override
            public Observable<VCProto.WebrtcLogCollectionResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestWebrtcLogCollection(s, requestBuilder.buildRequest("collect_webrtc_log", params));
            }
        });
    }

    /**
     * Callback path with null params; requestByName maps confirm_work to requestConfirmWork.
     */
    public static void requestConfirmWork(LifecycleTransformer lifecycle, ApiCallback<VCProto.ConfirmWorkResponse> listener) {
        request(lifecycle, "confirm_work", null, listener);
    }

    public static void requestWorkInfo(LifecycleTransformer<VCProto.CheckWorkInfoResponse> lifecycle, String targetJid,
                                       Consumer<VCProto.CheckWorkInfoResponse> consumer) {
        RequestParams params = RequestParams.create();
        params.put("targetJid", targetJid);
        // Skips request(): the consumer receives the raw response with no status check, and only
        // this success consumer is handed to RxUtils.subscribeWithLifecycle.
        RxUtils.subscribeWithLifecycle(ApiClient.requestApi("check_work_info", new Function<String, Observable<VCProto.CheckWorkInfoResponse>>() {
            @Override
            public Observable<VCProto.CheckWorkInfoResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestWorkInfo(s, requestBuilder.buildRequest("check_work_info", params));
            }
        }), lifecycle, consumer);
    }

    public static void requestRating(String countryCode, int rating, String feedback,
                                     ApiCallback<VCProto.RatingResponse> listener) {
        RequestParams params = RequestParams.create();
        params.put("country_code", countryCode);
        params.put("rating", rating);
        params.put("feedback", feedback);
        // A null lifecycle is passed to request(); the response still goes through the usual
        // status check before reaching the listener.
        request(null, "rating", params, listener);
    }

    public static void requestUploadVideo(LifecycleTransformer lifecycle, RequestParams params,
                                          ApiCallback<VCProto.UploadVideoResponse> listener) {
        // Caller params go to video_upload_service through the callback path.
        request(lifecycle, "video_upload_service", params, listener);
    }

    public static Disposable requestUnlockMessage(UnlockMessageModel model,
                                                        ApiCallback<VCProto.UnlockPrivateResponse> listener) {
        // model is read at once, so it must be non-null; with no lifecycle passed, the returned
        // Disposable is the caller's only way to cancel.
        RequestParams params = RequestParams.create();
        params.put("price", model.price);
        params.put("message_id", model.messageId);
        params.put("targetJid", model.targetJid);
        params.put("category", model.category);
        params.put("url", model.url);
        return request(null, "unlock_private", params, listener);
    }

    public static Disposable requestLiveToken(ApiCallback<VeegoProto.LiveTokenResponse> listener) {
        // Callback flavour with empty params and no lifecycle; it returns the Disposable.
        return request(null, "livetoken", RequestParams.create(), listener);
    }

    public static Observable<VeegoProto.LiveTokenResponse> requestLiveToken() {
        RequestParams requestParams = RequestParams.create();
        return ApiClient.requestApi("livetoken", new Function<String, Observable<VeegoProto.LiveTokenResponse>>() {
            @Override
            public Observable<VeegoProto.LiveTokenResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestLiveToken(s, requestBuilder.buildRequest("livetoken", requestParams));
            }
        });
    }

    public static void requestUpdateAnchorStatusUrl(ApiCallback<String> listener) {
        // Only resolves the URL for update_goddess_status through ApiClient.getApiUrlByName and
        // sends no request. The listener may be null; on failure it gets the throwable's message,
        // which can be null.
        RxUtils.subscribe(ApiClient.getApiUrlByName("update_goddess_status"), new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (listener != null) {
                    listener.onSuccess(s);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (listener != null) {
                    listener.onFail(throwable.getMessage());
                }
            }
        });
    }

    public static Observable<VCProto.StoryQuestionTextResponse> requestStoryAnswer(String targetJid, String answer,
                                                                                 String msgId, int step) {
        // Four values go to story_question_text; msgId is sent as msg_id.
        RequestParams params = RequestParams.create();
        params.put("targetJid", targetJid);
        params.put("answer", answer);
        params.put("msg_id", msgId);
        params.put("step", step);
        return ApiClient.requestApi("story_question_text", new Function<String, Observable<VCProto.StoryQuestionTextResponse>>() {
            @Override
            public Observable<VCProto.StoryQuestionTextResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestStoryAnswer(s, requestBuilder.buildRequest("story_question_text", params));
            }
        });
    }

    public static Observable<VCProto.UnitPriceResponse> requestUnitPrice() {
        return ApiClient.requestApi("unit_price", new Function<String, Observable<VCProto.UnitPriceResponse>>() {
            @Override
            public Observable<VCProto.UnitPriceResponse> apply(String s) throws Exception {
                // unit_price with null params.
                return ApiRepository.getApi().requestUnitPrice(s, requestBuilder.buildRequest("unit_price", null));
            }
        });
    }

    // 获取游戏服务器地址
    public static Observable<String> requestGameServer(String name) {
        return ApiClient.requestApi("game_apis", new Function<String, Observable<String>>() {
            @Override
            public Observable<String> apply(String s) {
                // The resolved string is parsed as a JSON object and the value under name is
                // emitted; getString turns non-string values into text. Malformed JSON or a
                // missing key is caught and "" is emitted instead, so subscribers must treat an
                // empty string as no address.
                String ws = "";
                try {
                    ws = new JSONObject(s).getString(name);
                } catch (JSONException e) {
                }
                return Observable.just(ws);
            }
        });
    }

    // 强制获取游戏服务器地址
    public static Observable<String> requestGameServerForceUpdate(String name) {
        // Same parsing as requestGameServer but through requestApiForceUpdate; a parse failure
        // again yields "".
        return ApiClient.requestApiForceUpdate("game_apis", new Function<String, Observable<String>>() {
            @Override
            public Observable<String> apply(String s) {
                String ws = "";
                try {
                    ws = new JSONObject(s).getString(name);
                } catch (JSONException e) {
                }
                return Observable.just(ws);
            }
        });
    }

    // 获取大厅服务器地址
    public static Observable<String> requestGameLobby() {
        return ApiClient.requestApi("game_lobby", new Function<String, Observable<String>>() {
            @Override
            public Observable<String> apply(String s) {
                // No server call: the string resolved for game_lobby is emitted as is.
                return Observable.just(s);
            }
        });
    }

    /**
     * Caller params go to get_game_token unchanged.
     */
    public static Observable<VCProto.GameTokenResponse> requestGameToken(final RequestParams params) {
        return ApiClient.requestApi("get_game_token", new Function<String, Observable<VCProto.GameTokenResponse>>() {
            @Override
            public Observable<VCProto.GameTokenResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestGameToken(s, requestBuilder.buildRequest("get_game_token", params));
            }
        });
    }

    public static Observable<VCProto.SMSSyncResponse> requestSMSSync(final String targetJid) {
        RequestParams params = RequestParams.create();
        // Only targetJid is sent to sync_sms.
        params.put("targetJid", targetJid);
        return ApiClient.requestApi("sync_sms", new Function<String, Observable<VCProto.SMSSyncResponse>>() {
            @Override
            public Observable<VCProto.SMSSyncResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestSMSSync(s, requestBuilder.buildRequest("sync_sms", params));
            }
        });
    }

    public static Observable<VeegoProto.AnchorLanguagesResponse> requestAnchorLanguages(final String jid) {
        RequestParams params = RequestParams.create();
        // The jid argument is sent under targetJid.
        params.put("targetJid", jid);
        return ApiClient.requestApi("get_anchor_servelangs", new Function<String, Observable<VeegoProto.AnchorLanguagesResponse>>() {
            @Override
            public Observable<VeegoProto.AnchorLanguagesResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestAnchorLanguages(s, requestBuilder.buildRequest("get_anchor_servelangs", params));
            }
        });
    }

    /**
     * Caller params go to translate unchanged.
     */
    public static Observable<VCProto.TranslateResponse> requestTranslate(final RequestParams params) {
        return ApiClient.requestApi("translate", new Function<String, Observable<VCProto.TranslateResponse>>() {
            @Override
            public Observable<VCProto.TranslateResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestTranslate(s, requestBuilder.buildRequest("translate", params));
            }
        });
    }

    public static Observable<VCProto.AnchorListGrabResponse> requestAnchorGrabList(String language) {
        RequestParams params = RequestParams.create();
        // Only the language is sent to anchor_list_grab.
        params.put("language", language);
        return ApiClient.requestApi("anchor_list_grab", new Function<String, Observable<VCProto.AnchorListGrabResponse>>() {
            @Override
            public Observable<VCProto.AnchorListGrabResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestGrabList(s, requestBuilder.buildRequest("anchor_list_grab", params));
            }
        });
    }

    public static Observable<VCProto.ApplyDeleteAccountResponse> requestApplyDeleteAccount(boolean isCancel, String deleteReason) {
        RequestParams params = new RequestParams();
        // Both values are put as given; a null reason is placed as is.
        params.put("is_cancel_delete", isCancel);
        params.put("apply_reason", deleteReason);
        return ApiClient.requestApi("apply_delete_account", new Function<String, Observable<VCProto.ApplyDeleteAccountResponse>>() {
            @Override
            public Observable<VCProto.ApplyDeleteAccountResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestApplyDeleteAccount(s, requestBuilder.buildRequest("apply_delete_account", params));
            }
        });
    }

    public static Observable<VCProto.EventsControlResponse> requestBIEvents() {
        // get_event_control with empty params created when this method runs.
        RequestParams params = RequestParams.create();
        return ApiClient.requestApi("get_event_control", new Function<String, Observable<VCProto.EventsControlResponse>>() {
            @Override
            public Observable<VCProto.EventsControlResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestBIEvents(s, requestBuilder.buildRequest("get_event_control", params));
            }
        });
    }

    /**
     * Shared callback path: the body is built inside the function, the repository call is picked
     * by requestByName, and the result is subscribed through RxUtils with the given lifecycle,
     * which may be null. The returned Disposable lets callers cancel.
     */
    private static <T> Disposable request(LifecycleTransformer lifecycle,
                                                final String apiName,
                                                final RequestParams params,
                                                final ApiCallback<T> callback) {
        Observable<T> response = ApiClient.requestApi(apiName, new Function<String, Observable<T>>() {
            @Override
            public Observable<T> apply(String s) throws Exception {
                MessageNano request = requestBuilder.buildRequest(apiName, params);
                // Unchecked cast: T must match what requestByName's case returns for apiName. A
                // name without a case yields null here instead of an Observable, so each
                // callback-style API needs a case in requestByName.
                return (Observable<T>) requestByName(apiName, s, request);
            }
        });

        return RxUtils.subscribeWithLifecycle(response, lifecycle, new Consumer<T>() {
            @Override
            public void accept(T response) throws Exception {
                if (response != null) {
                    response.toString();
                }
                // A null callback ends handling here; the request itself has still run.
                if (callback == null) {
                    return;
                }
                if (response != null) {
                    // Responses expose a numeric "status" field; 1 means success
                    int status;
                    try {
                        // Reflection reads a public status field from the response. If it is
                        // missing or cannot be read as an int, the stack trace is printed and
                        // status is taken as 1, so such a response counts as success. Status 1
                        // calls onSuccess; status 0 calls onFail with "status: 0".
                        status = response.getClass().getField("status").getInt(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        status = 1;
                    }
                    if (status == 1) {
                        callback.onSuccess(response);
                    } else {
                        callback.onFail("status: " + status);
                    }
                } else {
                    // A null response is reported as "empty response".
                    callback.onFail("empty response");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.getMessage();
                // Errors reach the callback as the throwable's message, which can be null.
                if (callback != null) {
                    callback.onFail(throwable.getMessage());
                }
            }
        });
    }


    // Maps an API name to the matching VSApi call; unknown names give null
    private static Object requestByName(String apiName, String host, MessageNano request) {
        // The repository is fetched on each call.
        VSApi api = ApiRepository.getApi();
        Object response;
        switch (apiName) {
            case "set_friend_video_price":
                response = api.requestChangeGoddessVideoChatPrice(host, request);
                break;
            // match_qc_videos_v2 goes to requestFaceAnchors, the API of the callback flavour of
            // requestFaceAnchors.
            case "match_qc_videos_v2":
                response = api.requestFaceAnchors(host, request);
                break;
            case "record_profile_update":
                response = api.requestRecordProfileUpdate(host, request);
                break;
            case "rank":
                response = api.requestRank(host, request);
                break;
            case "main_info":
                response = api.requestMainInfo(host, request);
                break;
            case "update_vcard":
                response = api.requestUpdateVCard(host, request);
                break;
            case "get_vcard":
                response = api.requestVCard(host, request);
                break;
            case "account_info":
                response = api.requestAccountService(host, request);
                break;
            case "msg_auto_greet_list":
                response = api.requestMsgAutoGreetList(host, request);
                break;
            case "signout":
                response = api.requestLogout(host, request);
                break;
            // version_migrate maps to requestMigrate; get_migrate_code is not in this switch and
            // reaches requestMigrateCode directly.
            case "version_migrate":
                response = api.requestMigrate(host, request);
                break;
            case "login":
                response = api.requestLogin(host, request);
                break;
            case "usr_pwd_login":
                response = api.requestUserPwdLogin(host, request);
                break;
            case "unlock_private":
                response = api.requestUnlockMessage(host, request);
                break;
            case "get_anchor_card_info":
                response = api.requestCardInfo(host, request);
                break;
            case "video_upload_service":
                response = api.requestUploadVideo(host, request);
                break;
            case "rating":
                response = api.requestRating(host, request);
                break;
            case "confirm_work":
                response = api.requestConfirmWork(host, request);
                break;

            case  "user_msg_auto_greet":
                response = api.requestMsgAutoGreetReply(host,request);
                break;
            case  "check_work_info":
                response = api.requestWorkInfo(host,request);
                break;

            case "evaluate_like_num":
                response = api.requestLikeNumber(host, request);
                break;
            case "livetoken":
                response = api.requestLiveToken(host, request);
                break;
            case "user_click_like":
                response = api.requestUserClickLike(host, request);
                break;
            // Unlisted names give null, which request() then returns from its function in place of
            // an Observable.
            default:
                response = null;
        }
        return response;
    }

    /** The payment_channels_v2 request with the params built by requestPaymentChannelV2. */
    public static Observable<VCProto.PaymentChannelsV2Response> sendRequest(final RequestParams params) {
        // Params come from requestPaymentChannelV2's zip, or are empty when it failed, and go to
        // payment_channels_v2 unchanged.
        return ApiClient.requestApi("payment_channels_v2", new Function<String, Observable<VCProto.PaymentChannelsV2Response>>() {
            @Override
            public Observable<VCProto.PaymentChannelsV2Response> apply(String s) throws Exception {
                return ApiRepository.getApi().requestPaymentChannel(s, requestBuilder.buildRequest("payment_channels_v2", params));
            }
        });
    }

    /** The vCard of the user with the given jid (get_vcard with a target). */
    public static Observable<VCProto.VCardResponse> requestByJid(String jid) {
        // targetJid is the only key, unlike requestVCard, which sends null params.
        RequestParams params = RequestParams.create();
        params.put("targetJid", jid);
        return ApiClient.requestApi("get_vcard", new Function<String, Observable<VCProto.VCardResponse>>() {
            @Override
            public Observable<VCProto.VCardResponse> apply(String s) throws Exception {
                return ApiRepository.getApi().requestVCard(s, requestBuilder.buildRequest("get_vcard", params));
            }
        });
    }

    /** Stands for a failed friends-list request: an empty list with no next page. */
    public static VeegoProto.GetAllFriendsListResponse onErrorDefault(Throwable throwable) {
        // friends is set to a zero-length array; other fields keep the constructor's values. The
        // signature fits onErrorReturn.
        VeegoProto.GetAllFriendsListResponse response = new VeegoProto.GetAllFriendsListResponse();
        response.friends = new VeegoProto.VeegoCard[0];
        return response;
    }

    /** Stands for a failed request of a list: no items. */
    public static ArrayList<Object> onErrorFallback(Throwable throwable) {
        // A new list is returned on each call, so callers never share one fallback list.
        return new ArrayList<>();
    }
}
