/*
 * Routes many unrelated asynchronous callbacks through one class. Each instance stores a captured
 * target and an integer kind, and each interface method casts the target to the type its call site
 * expects. accept and subscribe switch on kind to pick a branch, and then(Task) switches between
 * forwarding a task outcome and parsing a response bundle; the other methods each handle a single
 * target type. The two final fields are the only state, so a kind paired with the wrong target
 * fails only when the callback runs, with a ClassCastException.
 */
package app.bootstrap;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import androidx.collection.ArrayMap;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.e0_2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.chatsdk.xmpp.XMPPManager;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.module.bi.ui.intent.BrowserPaymentActivity;
import com.priretec.chat.module.chat.content.user.CallbackDispatcher;
import com.priretec.chat.module.home.MainEntryManager;
import com.priretec.chat.module.match.fachat.MatchSuccessDialog;
import com.priretec.chat.module.match.fachat.SkipOrBlockClickListener;
import com.priretec.chat.module.match.fachat.SkipOrReportClickListener;
import com.priretec.chat.ui.widgets.ActionDialogFragment;
import com.priretec.chat.ui.widgets.LoadingDialog;
import com.priretec.chat.utility.AnimationColors;

import session.UserSession;
import app.analytics.EventReporter;
import anchor.AnchorLanguageFragment;
import app.binding.BindingViewHolder;
import app.chat.state.TranslateState;
import config.AppConfig;
import app.databinding.ProgressBinding3;
import download.DownloadManager;
import media.ErrorSink;
import events.ConversationEvent;
import events.LoginEventType;
import sync.friends.FriendsJidRepository;
import holders.ViewHolder;
import host.HostBinder;
import chat.icebreak.AddIceBreakDialog;
import chat.icebreak.IceBreakItem;
import chat.icebreak.IceBreakManager;
import chat.icebreak.IceBreakRequestStats;
import chat.icebreak.QuickReplyStore;
import images.ImageRequestManager;
import lifecycle.ActivityLifecycleHook;
import likeme.LikeMeFragment;
import com.priretec.chat.module.login.LoginFragment;
import ui.match.MatchRemainingFragment;
import metrics.MetricsLogger;
import onlinestatus.OnlineStatusHolder;
import prefs.PreferenceStore;
import presenter.PresenterView;
import app.profile.setup.PerfectInfoFragment;
import app.profile.setup.ProfileEditFragment;
import sync.SyncGuard;
import result.Result;
import repository.ResultHolder;
import session.ChatSession;
import app.dispatch2.EventStore;
import z7.l0_2;
import toast.AppToast;
import translate.TranslatableMessage;
import app.analytics.vendors.AdvertisingIdHelper;
import app.analytics.vendors.AnalyticsTracker;
import app.videocall.VideoCallFragment2;
import app.videocall.VideoCallFragment3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * One callback object shared by many call sites: {@link #kind} selects the behaviour
 * and {@link #target} holds the captured object the callback works on.
 */
public final class CallbackDispatcher2 implements SyncGuard.GuardedAction,
        EventStore.UploadCallback,
        ImageRequestManager.ImageRequestCallback,
        ActivityLifecycleHook,
        Continuation,
        SuccessContinuation,
        ObservableOnSubscribe,
        Consumer,
        MainEntryManager.ActivityEntryTarget,
        SwipeRefreshLayout.OnRefreshListener,
        Action,
        ActionDialogFragment.DialogBindListener {
    /**
     * Chooses the branch in accept, subscribe and then(Task); any value without its own case goes
     * to that switch's default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Target comes first and kind second; both are fixed for the life of the instance.
     */
    public CallbackDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts target to SyncDependencies, loads every stored session from its database and schedules
     * each one through its helper with the argument 1. Sessions are scheduled in the order the
     * loaded collection iterates. Null is returned because the guarded action yields no value.
     */
    @Override
    public final Object execute() {
        SyncDependencies syncDependencies = (SyncDependencies) this.target;
        Iterator<ChatSession> it = syncDependencies.store.loadSessions().iterator();
        while (it.hasNext()) {
            syncDependencies.helper.schedule(it.next(), 1);
        }
        return null;
    }

    /**
     * The message type depends on kind: a response proto, a Throwable, a result callback, or for
     * the default branch a ConversationEvent.
     */
    @Override
    public final void accept(Object message) {
        BindingViewHolder bindingViewHolder;
        // Any kind not listed below falls to the default branch, which casts target to
        // AnalyticsTracker and message to ConversationEvent.
        switch (this.kind) {
            // Resets the bound progress bar to 0 and ignores the message.
            case 11:
                bindingViewHolder = (BindingViewHolder) this.target;
                ((ProgressBinding3) bindingViewHolder.binding).progressBar.setProgress(0);
                return;
            case 9:
                // Passes the emitted value unchanged to the captured ApiCallback through
                // ApiHelper.
                ApiHelper.deliverResult((ApiCallback) this.target, message);
                return;
            case 10:
                BrowserPaymentActivity browserPaymentActivity = (BrowserPaymentActivity) this.target;
                VCProto.PaymentVerifyResponse paymentVerifyResponse = (VCProto.PaymentVerifyResponse) message;
                int paymentDefault = BrowserPaymentActivity.defaultValue;
                browserPaymentActivity.getClass();
                Objects.toString(paymentVerifyResponse);
                String result;
                // A payment counts as successful only when the response exists, its status is 1
                // and payStatus equals "TXN_SUCCESS". A null response, any other status or any
                // other pay status finishes the activity as failed with the reason "exception".
                if (paymentVerifyResponse == null || paymentVerifyResponse.status != 1 || !TextUtils.equals(paymentVerifyResponse.payStatus, "TXN_SUCCESS")) {
                    browserPaymentActivity.finishWithResult("failed", "exception");
                    result = "failed";
                } else {
                    // The account info from the verification response is stored in the session
                    // before the activity finishes.
                    UserSession.getInstance().setAccountInfo(paymentVerifyResponse.accountInfo);
                    browserPaymentActivity.finishWithResult("success", "success");
                    result = "success";
                }
                // The activity's own extras bundle is tagged with from=paymentVerify in place, so
                // the tag stays on that bundle after logging.
                android.os.Bundle bundle = browserPaymentActivity.paymentExtras;
                bundle.putString("from", "paymentVerify");
                EventReporter.logOtherPaymentPurchaseVerify(result, null, bundle, null);
                return;
            case 12:
                AddIceBreakDialog addIceBreakDialog = (AddIceBreakDialog) this.target;
                VCProto.AddIceBreakInfoResponse addIceBreakInfoResponse = (VCProto.AddIceBreakInfoResponse) message;
                int initialState = AddIceBreakDialog.INITIAL_STATE;
                // A null response only shows the dialog's error toast.
                if (addIceBreakInfoResponse == null) {
                    addIceBreakDialog.showErrorToast();
                    return;
                }
                addIceBreakDialog.getClass();
                int duration = 0;
                IceBreakItem iceBreakItem = null;
                switch (addIceBreakInfoResponse.status) {
                    // Status -2 closes the loading dialog if one exists and shows a separate text
                    // resource, but leaves the dialog open.
                    case -2:
                        if (addIceBreakDialog.loadingDialog != null) {
                            addIceBreakDialog.loadingDialog.close();
                        }
                        AppToast.makeText(duration, MiApp.instance, addIceBreakDialog.getResources().getText(2131886125)).show();
                        return;
                    // -1, 0 and every status without its own case share the generic error toast.
                    case -1:
                    case 0:
                    default:
                        addIceBreakDialog.showErrorToast();
                        return;
                    // Status 1 builds an IceBreakItem from the returned info. When iceBreakInfo is
                    // missing the item stays null and the branch ends on the error toast.
                    case 1:
                        int status = addIceBreakInfoResponse.status;
                        if (status == 1) {
                            VCProto.IceBreakInfo iceBreakInfo = addIceBreakInfoResponse.iceBreakInfo;
                            iceBreakItem = null;
                            if (iceBreakInfo != null) {
                                iceBreakItem = new IceBreakItem();
                                iceBreakItem.text = iceBreakInfo.text;
                                iceBreakItem.iceBreakId = iceBreakInfo.id;
                                iceBreakItem.status = iceBreakInfo.status;
                            }
                        }
                        if (iceBreakItem == null) {
                            addIceBreakDialog.showErrorToast();
                            return;
                        }
                        LoadingDialog loadingDialog = addIceBreakDialog.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        QuickReplyStore quickReplies = IceBreakManager.loadQuickReplies();
                        // The new item goes in at index 0, so it is first in the stored quick
                        // replies, and then the list is saved back.
                        quickReplies.replies.add(0, iceBreakItem);
                        IceBreakManager.saveQuickReplies(quickReplies);
                        IceBreakRequestStats stats = IceBreakManager.loadIceBreakStats();
                        // The request counter restarts on a new calendar day.
                        if (Math.abs(TimeUnit.MILLISECONDS.toDays(stats.latestAddRequestTime) - TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())) > 0) {
                            // Days are whole days since the epoch. If the last request fell on day
                            // 19000 and now is day 19001, the difference is 1 and the count resets
                            // to 1. On the same day a count of 3 becomes 4.
                            stats.requestCount = 1;
                        } else {
                            stats.requestCount++;
                        }
                        stats.latestAddRequestTime = System.currentTimeMillis();
                        // The updated count and time are saved as JSON under
                        // "query_ice_break_info", so the next loadIceBreakStats sees them.
                        PreferenceStore.getInstance().putString("query_ice_break_info", new Gson().toJson(stats));
                        AppToast.makeText(0, MiApp.instance, addIceBreakDialog.getResources().getText(2131886126)).show();
                        String text = iceBreakItem.text;
                        // The success event carries the base parameters plus the added text.
                        ArrayMap params = EventReporter.buildBaseParams();
                        e0_2.h(params, "user_jid", "text", text);
                        EventReporter.sendEvent("event_added_success", params);
                        // Only the success path dismisses the dialog; every error path leaves it
                        // open.
                        addIceBreakDialog.dismiss();
                        return;
                }
            // Marks the captured message as failed to translate; the emitted value is ignored.
            case 13:
                ((TranslatableMessage) this.target).setTranslateStatus(TranslateState.TranslateFailed);
                return;
            case 16:
                MatchRemainingFragment matchRemainingFragment = (MatchRemainingFragment) this.target;
                VCProto.QueryMatchRemainingResponse queryMatchRemainingResponse = (VCProto.QueryMatchRemainingResponse) message;
                matchRemainingFragment.getClass();
                Objects.toString(queryMatchRemainingResponse);
                // The remaining count is posted only for status 1. A null response or any other
                // status keeps the previously posted value.
                if (queryMatchRemainingResponse == null || queryMatchRemainingResponse.status != 1) {
                    return;
                }
                matchRemainingFragment.remainingData.postValue(queryMatchRemainingResponse.remaining);
                return;
            case 20:
                VideoCallFragment3 videoCallFragment3 = (VideoCallFragment3) this.target;
                ((HostBinder.ResultCallback) message).onResult(videoCallFragment3.hostBinding);
                return;
            case 22:
                AnchorLanguageFragment anchorLanguageFragment = (AnchorLanguageFragment) this.target;
                VeegoProto.AnchorLanguagesResponse anchorLanguagesResponse = (VeegoProto.AnchorLanguagesResponse) message;
                anchorLanguageFragment.getClass();
                Objects.toString(anchorLanguagesResponse);
                // All three conditions must hold: the fragment still has its binding, the response
                // is present, and its status is 1.
                if (anchorLanguageFragment.binding != null && anchorLanguagesResponse != null && anchorLanguagesResponse.status == 1) {
                    String[] languages = anchorLanguagesResponse.languages;
                    if (languages.length > 0) {
                        anchorLanguageFragment.binding.languagesLayout.setVisibility(0);
                        // At most three languages are shown. Five tags show the first three; two
                        // tags show both.
                        int min = Math.min(3, languages.length);
                        for (int index = 0; index < min; index++) {
                            String tag = languages[index];
                            String displayLanguage = null;
                            try {
                                // Each tag becomes its display name in the default locale. A tag
                                // that throws, or that yields an empty name, is skipped, so fewer
                                // views than min can be added.
                                displayLanguage = Locale.forLanguageTag(tag).getDisplayLanguage();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!TextUtils.isEmpty(displayLanguage)) {
                                // The view is inflated without attaching it to the layout and is
                                // then added explicitly.
                                TextView textView = (TextView) LayoutInflater.from(anchorLanguageFragment.context).inflate(2131493280, anchorLanguageFragment.binding.languagesLayout, false);
                                textView.setText(displayLanguage);
                                anchorLanguageFragment.binding.languagesLayout.addView(textView);
                            }
                        }
                    }
                }
                return;
            case 23:
                ResultHolder resultHolder = (FriendsJidRepository) this.target;
                Throwable throwable = (Throwable) message;
                FriendsJidRepository repository = FriendsJidRepository.instance;
                // Posts an error result with null data and an empty message; the throwable is only
                // formatted as a string, not kept.
                resultHolder.postResult(new Result(Result.ResultState.ERROR, null, ""));
                Log.getStackTraceString(throwable);
                return;
            case 25:
                PerfectInfoFragment perfectInfoFragment = (PerfectInfoFragment) this.target;
                int statusNone = PerfectInfoFragment.STATUS_NONE;
                // Hides the loading state and ignores the message.
                perfectInfoFragment.hideLoading();
                return;
            case 27:
                PresenterView presenterView = (PresenterView) this.target;
                ((Throwable) message).toString();
                // Reports the error to the view without passing the throwable on.
                presenterView.onError();
                return;
            case 28:
                LoginFragment loginFragment = (LoginFragment) this.target;
                Throwable failure = (Throwable) message;
                int defaultState = LoginFragment.DEFAULT_VALUE;
                // Hides loading, logs "fail" for the account deletion report and shows a short
                // toast using the application context.
                loginFragment.hideLoading();
                EventReporter.logAccountDeletionReportResult("fail");
                Context context = MiApp.instance;
                Toast.makeText(context, context.getString(2131886445), 0).show();
                return;
            default:
                AnalyticsTracker tracker = (AnalyticsTracker) this.target;
                ConversationEvent event = (ConversationEvent) message;
                tracker.getClass();
                LoginEventType type = event.type;
                // Only FirstLogin and Logout change anything; every other event type leaves the
                // tracker as it is.
                if (type == LoginEventType.FirstLogin) {
                    VCProto.UserInfo info = UserSession.getInstance().getUserInfo();
                    if (info != null) {
                        String lastJid;
                        try {
                            // Super properties are loaded lazily, on the first login event that
                            // needs them.
                            if (tracker.superProperties == null) {
                                tracker.superProperties = tracker.loadSuperProperties();
                            }
                            // lastJid stays null when the properties are empty, have no "jid"
                            // entry, or reading them throws JSONException.
                            if (tracker.superProperties.length() > 0 && tracker.superProperties.has("jid")) {
                                lastJid = tracker.superProperties.getString("jid");
                            } else {
                                lastJid = null;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            lastJid = null;
                        }
                        // A different account logged in: drop the stored properties and start over.
                        if (TextUtils.isEmpty(lastJid) || !TextUtils.equals(info.jid, lastJid)) {
                            // Clears both the in-memory and the stored properties. If the new jid
                            // is not empty, it reloads them, logs the tracking SDK in with that
                            // jid and records device info.
                            tracker.superProperties = null;
                            PreferenceStore.getInstance().putString("lastPropertyJSON", null);
                            if (!TextUtils.isEmpty(info.jid)) {
                                String jid = info.jid;
                                tracker.superProperties = tracker.loadSuperProperties();
                                tracker.thinkingSdk.login(jid);
                                tracker.trackDeviceInfo();
                            }
                        }
                        HashMap map = new HashMap<>();
                        String identity = null;
                        int role = info.role;
                        // Role 1 maps to "star", 2 to "user" and 3 to "visitor". Any other role
                        // puts a null identity into the map.
                        if (role == 1) {
                            identity = "star";
                        } else if (role == 2) {
                            identity = "user";
                        } else if (role == 3) {
                            identity = "visitor";
                        }
                        map.put("identity", identity);
                        map.put("jid", info.jid);
                        map.put("phone", info.phone);
                        tracker.setUserProperties(map);
                    }
                } else if (type == LoginEventType.Logout) {
                    // Clearing both copies on logout means the next FirstLogin finds no stored jid
                    // and takes the reset path.
                    tracker.superProperties = null;
                    PreferenceStore.getInstance().putString("lastPropertyJSON", null);
                }
                return;
        }
    }

    /**
     * Groups cursor rows into the target map. Column 0 is a long key, autoboxed to Long, and
     * columns 1 and 2 form a JidPair added to that key's set, which is created on first use. Rows
     * (7,a,b), (7,c,d), (8,e,f) give 7 a set of two pairs and 8 a set of one. The result reaches
     * the caller only through the map; the method returns null.
     */
    @Override
    public final Object apply(Object collection) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) collection;
        MetricsLogger metricsLogger = EventStore.metrics;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(id);
            if (set == null) {
                set = new HashSet();
                map.put(id, set);
            }
            set.add(new EventStore.JidPair(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * Fills the action sheet in display order: an item, a divider, a second item, a space and a
     * cancel item with no listener. Both item listeners get the match dialog and kind 1.
     */
    @Override
    public final void onBind(ActionDialogFragment actionDialogFragment) {
        MatchSuccessDialog matchSuccessDialog = (MatchSuccessDialog) this.target;
        int defaultValue = MatchSuccessDialog.DEFAULT_VALUE;
        actionDialogFragment.addItem(matchSuccessDialog.getString(2131887054), new SkipOrReportClickListener(matchSuccessDialog, 1));
        actionDialogFragment.addDivider();
        actionDialogFragment.addItem(matchSuccessDialog.getString(2131886248), new SkipOrBlockClickListener(matchSuccessDialog, 1));
        actionDialogFragment.addSpace();
        actionDialogFragment.addCancelItem(matchSuccessDialog.getString(2131886271), null);
    }

    @Override
    public final void invoke(Object sink) {
        // Casts the stored exception to an ErrorEvent and reports it to the given sink.
        Exception exception = (Exception) this.target;
        ((ErrorSink) sink).report((media.ErrorEvent) exception);
    }

    /**
     * Forwards the bundle to the view holder's callbacks.
     */
    @Override
    public final void onBundle(android.os.Bundle bundle) {
        ((ViewHolder) this.target).callbacks.onBundle(bundle);
    }

    /**
     * Clears userJid to the empty string before reloading, so loadLikeList runs without the
     * previously stored jid.
     */
    @Override
    public final void onRefresh() {
        LikeMeFragment likeMeFragment = (LikeMeFragment) this.target;
        likeMeFragment.userJid = "";
        likeMeFragment.loadLikeList();
    }

    /**
     * Starts a color animation on animationView with a CallbackDispatcher of kind 18 and keeps the
     * returned animator in the fragment's list.
     */
    @Override
    public final void run() {
        VideoCallFragment2 videoCallFragment = (VideoCallFragment2) this.target;
        videoCallFragment.animators.add(AnimationColors.animate(videoCallFragment.animationView, new CallbackDispatcher(videoCallFragment, 18)));
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.kind) {
            case 8:
                MiApp miApp = (MiApp) this.target;
                MiApp app = MiApp.instance;
                String advertisingId = AdvertisingIdHelper.getAdvertisingId(miApp.getApplicationContext());
                // The advertising id is stored under "adid" only when it is not empty and differs
                // from the stored value; this branch sends nothing to the emitter.
                if (!TextUtils.isEmpty(advertisingId) && !TextUtils.equals(advertisingId, PreferenceStore.getInstance().getString("adid", ""))) {
                    PreferenceStore.getInstance().putString("adid", advertisingId);
                    return;
                }
                return;
            case 14:
                ((DownloadManager) this.target).getClass();
                // Emits the loaded content once and then completes.
                String content = DownloadManager.loadContent();
                ObservableEmitter contactEmitter = (ObservableEmitter) emitter;
                contactEmitter.onNext(content);
                contactEmitter.onComplete();
                return;
            case 24:
                ArrayList jids = new ArrayList();
                Iterator it = ((List) this.target).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    OnlineStatusHolder onlineStatusHolder = (OnlineStatusHolder) it.next();
                    // Collects at most 100 jids. The size check runs before each holder, so 150
                    // valid holders yield the first 100. Empty jids, the pay help service name and
                    // the service account jid are skipped and do not count.
                    if (jids.size() >= 100) {
                        break;
                    }
                    String jid = onlineStatusHolder.getJid();
                    if (!TextUtils.isEmpty(jid) && !TextUtils.equals(jid, XMPPManager.shared().getPayHelpServiceName()) && !TextUtils.equals(jid, AppConfig.serviceAccount.getJid())) {
                        jids.add(jid);
                    }
                }
                // When nothing was collected the emitter completes without an item, so subscribers
                // receive no empty list.
                if (!jids.isEmpty()) {
                    ObservableEmitter listEmitter = (ObservableEmitter) emitter;
                    listEmitter.onNext(jids);
                    listEmitter.onComplete();
                    return;
                }
                ((ObservableEmitter) emitter).onComplete();
                return;
            default:
                // Decodes the profile photo and, if it is wider than 320 px, replaces it with a
                // 320x320 center-cropped thumbnail; a 1080-wide photo becomes 320x320. Only width
                // is checked, so a 300x2000 image is emitted at full size.
                Bitmap bitmap = BitmapFactory.decodeFile(((ProfileEditFragment) this.target).photoFile.getAbsolutePath());
                if (bitmap.getWidth() > 320) {
                    bitmap = ThumbnailUtils.extractThumbnail(bitmap, 320, 320);
                }
                ((ObservableEmitter) emitter).onNext(bitmap);
                return;
        }
    }

    /**
     * The default branch turns a response bundle into a registration id; kind 5 copies a task's
     * outcome into the target.
     */
    @Override
    public final Object then(Task task) throws IOException {
        switch (this.kind) {
            default:
                // A failure of type IOException is rethrown directly by getResult.
                Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (bundle != null) {
                    // The fields are checked in order: registration_id, then unregistered, then
                    // error. "RST" becomes INSTANCE_ID_RESET, any other error text is thrown as it
                    // is, and a bundle with none of the three is logged and becomes
                    // SERVICE_NOT_AVAILABLE.
                    String registrationId = bundle.getString("registration_id");
                    if (registrationId == null) {
                        String unregistered = bundle.getString("unregistered");
                        if (unregistered == null) {
                            String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            } else if (error != null) {
                                throw new IOException(error);
                            } else {
                                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                        }
                        return unregistered;
                    }
                    return registrationId;
                }
                throw new IOException("SERVICE_NOT_AVAILABLE");
            // Copies the task's outcome to the captured TaskCompletionSource. Success sets the
            // result and a failure with an exception sets that exception. A task that did not
            // succeed and has no exception, such as a cancelled one, leaves the source unset.
            case 5:
                ExecutorService executor = l0_2.a;
                if (task.isSuccessful()) {
                    ((TaskCompletionSource) this.target).setResult(task.getResult());
                    return null;
                } else if (task.getException() == null) {
                    return null;
                } else {
                    ((TaskCompletionSource) this.target).setException(task.getException());
                    return null;
                }
        }
    }

    /**
     * Ignores its argument and returns an already completed task that holds the target.
     */
    @Override
    public final Task then(Object obj) {
        int[] table = com.google.firebase.remoteconfig.internal.b_2.k;
        return Tasks.forResult((com.google.firebase.remoteconfig.internal.b_2.a_2) this.target);
    }
}
