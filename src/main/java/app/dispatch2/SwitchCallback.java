/*
 * Bundles many unrelated callbacks into one class, with target holding the object each callback
 * acts on and kind choosing the branch in the two methods that switch on it. Only
 * subscribe(ObservableEmitter) and accept read kind; apply, then, onMessage and
 * subscribe(SingleEmitter) ignore it and assume one fixed target type each. Each branch casts
 * target and its argument to the types it expects, so a kind paired with the wrong target fails
 * with ClassCastException when the callback fires. The work ranges from recording dropped events
 * from a cursor and bridging a Task into a TaskCompletionSource, to UI updates, analytics logging
 * and opening activities.
 */
package app.dispatch2;

import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.appcompat.app.e0_2;
import androidx.appcompat.app.z_2;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.User;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.priretec.chat.model.DeviceInfoCache;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.support.ShowSupportView;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.chat.content.user.MessageReloader;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.live.view.VideoChatInputView;
import com.priretec.chat.module.maintanance.MaintenanceDialogActivity;
import com.priretec.chat.module.maintanance.MaintenancePrepareDialogActivity;
import com.priretec.chat.module.match.fachat.MatchController;
import com.priretec.chat.module.match.fachat.MatchCountViewModel;
import com.priretec.chat.module.match.fachat.MatchSuccessDialog;
import com.priretec.chat.module.paymenthistory.PaymentHistoryActivity;
import com.priretec.chat.module.register.RegisterNameActivity;
import com.priretec.chat.module.violation.ViolationActivity;
import com.priretec.chat.utility.LocaleSetter;
import com.priretec.chat.ui.widgets.ActionDialogFragment;

import app.analytics.EventReporter;
import app.bootstrap.CallbackDispatcher2;
import app.databinding.CustomRecyclerBinding;
import app.databinding.WebContainerBinding;
import app.profile.setup.ProfileEditFragment;
import app.ui.callback.DispatchRunnable;
import likeme.LikeMeFragment;
import ui.match.MatchRemainingFragment;
import events.ConversationEvent;
import app.ui.PageHelper;
import cache.SessionCache;
import notice.NotificationManager2;
import call.CallBlurManager;
import maintenance.MaintenanceStatus;
import z7.l0_2;
import billing.WebPaymentFlow;
import paymenttoken.PaymentTokenLoader;
import failure.FailureHandler;
import app.anchor.spot.SpotCardViewModel;
import inbox.InboxRefresher;
import gifts.GiftCatalog;
import messages.MessageCenter;
import droplog.DroppedEvent;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.SurfaceViewRenderer;

public final class SwitchCallback implements EventStore.UploadCallback, com.google.android.gms.tasks.Continuation, Consumer, MessageCenter.MessageListener, ObservableOnSubscribe, SingleOnSubscribe, Function {
    /**
     * Set once by the creating code; any value not listed in a switch falls into that switch's
     * default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match the kind it was built with.
     */
    public final Object target;

    public SwitchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Reads rows shaped like the grouped COUNT query in EventCleanupTask and records each count as
     * dropped with reason MESSAGE_TOO_OLD.
     */
    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        EventStore eventStore = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        eventStore.getClass();
        // moveToNext starts before the first row, so an empty cursor records nothing; column 0 is
        // the count and column 1 the transport name, matching the SELECT order.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            eventStore.recordDropped(i, DroppedEvent.Reason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws IOException {
        // Kind 12 releases a renderer, kind 19 emits a stored count for a string key, and every
        // other kind emits the names of the gift assets.
        switch (this.kind) {
            case 12: {
                SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) this.target;
                CameraVideoCapturer capturer = CallBlurManager.cameraCapturer;
                // A null target is tolerated here; only a non-null renderer is released.
                if (surfaceViewRenderer != null) {
                    surfaceViewRenderer.release();
                }
                return;
            }
            case 19: {
                String str = (String) this.target;
                CompositeDisposable disposables = NotificationManager2.disposables;
                Cursor cursor = null;
                try {
                    Integer[] types = SessionCache.TYPES;
                    // Queries with the current user's id and the target string; with a null cursor
                    // or no first row, no value is emitted and the stream simply completes.
                    cursor = SessionCache.queryCount(z_2.s().getId(), str);
                    if (cursor != null && cursor.moveToNext()) {
                        Integer valueOf = cursor.getInt(cursor.getColumnIndex("ALLCOUNT"));
                        ((ObservableEmitter) emitter).onNext(valueOf);
                    }
                } catch (Exception e) {
                    // Query and read failures are printed and swallowed, so the stream still
                    // completes below instead of signalling onError.
                    e.printStackTrace();
                } finally {
                    // Closing in finally releases the cursor on both the success and failure
                    // paths; an exception from close is ignored.
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception e) {
                        }
                    }
                }
                ((ObservableEmitter) emitter).onComplete();
                return;
            }
            default: {
                Context context = (Context) this.target;
                ArrayMap<String, VCProto.VPBProp> props = GiftCatalog.props;
                // An IOException from AssetManager.list propagates out of subscribe, and RxJava's
                // create operator delivers it to the subscriber as onError.
                String[] list = context.getAssets().list("prefabs_gift");
                ObservableEmitter contactEmitter = (ObservableEmitter) emitter;
                // Emits the whole array as one item, followed at once by completion.
                contactEmitter.onNext(list);
                contactEmitter.onComplete();
                return;
            }
        }
    }

    /**
     * Copies a finished Task's outcome into the TaskCompletionSource: the result on success, the
     * exception on failure. The trySet methods leave an already-completed source unchanged rather
     * than throwing. A task that failed without an exception, such as a cancelled one, leaves the
     * source untouched.
     */
    @Override
    public final java.lang.Object then(com.google.android.gms.tasks.Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = l0_2.a;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
        }
        return null;
    }

    /**
     * Branches by kind; depending on the branch, obj is a Throwable, a server response, a flag, a
     * number or a conversation event. str is the empty-string fallback used by the payment
     * branches.
     */
    @Override
    public final void accept(java.lang.Object obj) {
        String str = "";
        switch (this.kind) {
            case 3: {
                WebPaymentFlow.VerifyCallback verifyCallback = (WebPaymentFlow.VerifyCallback) this.target;
                Throwable th = (Throwable) obj;
                Bundle bundle = verifyCallback.params;
                bundle.putString("from", "chromeTab");
                // A null throwable is logged with an empty message instead of failing on
                // getMessage.
                String message = th == null ? str : th.getMessage();
                EventReporter.logOtherPaymentPurchaseVerify("failed", "verify failed", bundle, message);
                // The bundle is tagged with its source before logging, and the flow is then
                // finished as failed.
                verifyCallback.finish("failed", "exception");
                return;
            }
            case 4: {
                ShowSupportView.onDelayElapsed((ShowSupportView) this.target, (Long) obj);
                return;
            }
            case 5: {
                PaymentTokenLoader tokenLoader = (PaymentTokenLoader) this.target;
                VCProto.PaymentHistoryTokenResponse paymentHistoryTokenResponse = (VCProto.PaymentHistoryTokenResponse) obj;
                EventReporter.closeDialog(tokenLoader.loadingDialog, null, true);
                Objects.toString(paymentHistoryTokenResponse);
                // Closes the loading dialog first, then publishes the token only for a non-null
                // response with status 1; any other case sets an empty string, so observers always
                // receive a value.
                tokenLoader.tokenData.setValue((paymentHistoryTokenResponse == null || paymentHistoryTokenResponse.status != 1) ? str : paymentHistoryTokenResponse.token);
                return;
            }
            case 6: {
                MessageReloader messageLoader = (MessageReloader) this.target;
                Throwable th = (Throwable) obj;
                MiMessageUserFragment.onLoadFailed(messageLoader.fragment);
                return;
            }
            case 7: {
                ((FailureHandler) this.target).onError((Throwable) obj);
                return;
            }
            case 8: {
                MatchRemainingFragment matchRemainingFragment = (MatchRemainingFragment) this.target;
                VCProto.ReduceCardVideoRemainingResponse reduceCardVideoRemainingResponse = (VCProto.ReduceCardVideoRemainingResponse) obj;
                matchRemainingFragment.getClass();
                Objects.toString(reduceCardVideoRemainingResponse);
                // Only a status 1 response updates remainingData; postValue lets this run off the
                // main thread.
                if (reduceCardVideoRemainingResponse != null && reduceCardVideoRemainingResponse.status == 1) {
                    matchRemainingFragment.remainingData.postValue(reduceCardVideoRemainingResponse.remaining);
                    return;
                }
                return;
            }
            case 9: {
                AtomicReference atomicReference = (AtomicReference) this.target;
                Throwable th = (Throwable) obj;
                // Logs the failed request using the id in the reference when the failure arrives;
                // the throwable itself is not reported.
                EventReporter.logSendAddFriendRequestResult("recommend", (String) atomicReference.get(), "", "", "", "", true, false, false);
                return;
            }
            case 11: {
                LikeMeFragment likeMeFragment = (LikeMeFragment) this.target;
                Boolean bool = (Boolean) obj;
                int i = LikeMeFragment.PAGE_TYPE;
                likeMeFragment.getClass();
                // The list is refreshed only for true, and only when the binding and its adapter
                // both exist.
                if (bool.booleanValue()) {
                    CustomRecyclerBinding customRecyclerBinding = likeMeFragment.binding;
                    if (customRecyclerBinding != null && customRecyclerBinding.recycler.getAdapter() != null) {
                        likeMeFragment.binding.recycler.getAdapter().notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            }
            case 13: {
                VideoChatInputView.HideTipListener listener = (VideoChatInputView.HideTipListener) this.target;
                Integer integer = (Integer) obj;
                listener.outer.hideTranslationTip();
                return;
            }
            case 15: {
                MaintenanceStatus maintenanceStatus = (MaintenanceStatus) this.target;
                VCProto.MaintananceStatusResponse maintananceStatusResponse = (VCProto.MaintananceStatusResponse) obj;
                // checking is cleared before any early return, so every response path resets it.
                maintenanceStatus.checking.set(false);
                if (maintananceStatusResponse != null && maintananceStatusResponse.status == 1) {
                    maintananceStatusResponse.toString();
                    // Nothing is shown unless the status is nonzero and both title and description
                    // are non-empty; then 1 opens the prepare dialog, 2 the maintenance dialog,
                    // and any other value nothing.
                    if (!(maintananceStatusResponse.maintananceStatus == 0 || TextUtils.isEmpty(maintananceStatusResponse.description) || TextUtils.isEmpty(maintananceStatusResponse.title))) {
                        int i2 = maintananceStatusResponse.maintananceStatus;
                        if (1 == i2) {
                            MaintenancePrepareDialogActivity.show(maintananceStatusResponse.title, maintananceStatusResponse.description);
                            return;
                        } else if (2 == i2) {
                            MaintenanceDialogActivity.show(maintananceStatusResponse.title, maintananceStatusResponse.description);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            case 16: {
                MatchSuccessDialog matchSuccessDialog = (MatchSuccessDialog) this.target;
                int i3 = MatchSuccessDialog.DEFAULT_VALUE;
                matchSuccessDialog.getClass();
                ActionDialogFragment dialog = ActionDialogFragment.newInstance();
                // Shows the action dialog under the child fragment manager and wires its listener
                // to a CallbackDispatcher2 of kind 21 on this dialog.
                dialog.show(matchSuccessDialog.getChildFragmentManager(), "BottomSelectDialog");
                dialog.listener = new CallbackDispatcher2(matchSuccessDialog, 21);
                return;
            }
            case 17: {
                MatchController matchController = (MatchController) this.target;
                ConversationEvent event = (ConversationEvent) obj;
                // Posts the event to the controller's handler, so it is handled on that handler's
                // thread rather than on the emitting thread.
                matchController.handler.post(new DispatchRunnable(5, matchController, event));
                return;
            }
            case 18: {
                MatchCountViewModel matchCountViewModel = (MatchCountViewModel) this.target;
                Throwable th2 = (Throwable) obj;
                matchCountViewModel.getClass();
                // getMessage() may be null, and it is reported as is. Null in matchCountLiveData marks the
                // failure for observers.
                EventReporter.logRequestFreeMatchServerResult("failed", th2.getMessage());
                matchCountViewModel.matchCountLiveData.setValue(null);
                return;
            }
            case 21: {
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) this.target;
                int i4 = ProfileEditFragment.DEFAULT_TYPE;
                profileEditFragment.hideLoading();
                return;
            }
            case 22: {
                PaymentHistoryActivity paymentHistoryActivity = (PaymentHistoryActivity) this.target;
                Throwable th3 = (Throwable) obj;
                int i5 = PaymentHistoryActivity.DEFAULT_VALUE;
                // If the binding is null, the error is ignored; otherwise loading ends and the web
                // view loads the URL built from targetUrl, with any exception only printed.
                if (paymentHistoryActivity.binding != null) {
                    paymentHistoryActivity.hideLoading();
                    WebView webView = ((WebContainerBinding) paymentHistoryActivity.binding).webView;
                    try {
                        webView.loadUrl(PageHelper.buildUrl(paymentHistoryActivity.targetUrl));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    return;
                }
                return;
            }
            case 23: {
                RegisterNameActivity registerNameActivity = (RegisterNameActivity) this.target;
                int i6 = RegisterNameActivity.DEFAULT_VALUE;
                registerNameActivity.hideLoading();
                return;
            }
            case 24: {
                SpotCardViewModel userInfoLoader = (SpotCardViewModel) this.target;
                Throwable th4 = (Throwable) obj;
                // Sets null state before logging with code 0 and the error message, so observers
                // see the failure.
                userInfoLoader.anchorListState.setValue(null);
                EventReporter.logSpotCardDataGetResult(0, th4.getMessage());
                return;
            }
            default: {
                InboxRefresher inboxRefresher = (InboxRefresher) this.target;
                ConversationEvent event = (ConversationEvent) obj;
                // Covers every kind not listed above; each incoming conversation event triggers a
                // refresh labelled message.
                inboxRefresher.refresh("message");
                return;
            }
        }
    }

    /**
     * Reads jid, liveId and sid from the message, reports the violation-end event with them, then
     * opens ViolationActivity with the same three values as extras.
     */
    @Override
    public final void onMessage(Message message) {
        HomeActivity homeActivity = (HomeActivity) this.target;
        int i = HomeActivity.DEFAULT_INDEX;
        homeActivity.getClass();
        String jid = (String) message.valueForKey("jid");
        String liveId = (String) message.valueForKey("liveId");
        String sid = (String) message.valueForKey("sid");
        ArrayMap params = EventReporter.buildBaseParams();
        e0_2.h(params, "star_jid", "target_jid", jid);
        params.put("liveId", liveId);
        params.put("sid", sid);
        EventReporter.sendEvent("event_video_chat_anchor_violation_end", params);
        Intent intent = new Intent(homeActivity, ViolationActivity.class);
        intent.putExtra("jid", jid);
        intent.putExtra("sid", sid);
        intent.putExtra("liveId", liveId);
        homeActivity.startActivity(intent);
    }

    /**
     * Sets the user's language from the current locale, fills the country code from device info
     * when it is null or empty, and then signals success with a fresh Object. Subscribers learn
     * only that the update ran, not the user.
     */
    @Override
    public final void subscribe(SingleEmitter emitter) {
        User user = (User) this.target;
        user.setLang(LocaleSetter.getInstance().getLocale().toString());
        if (TextUtils.isEmpty(user.getCountryCode())) {
            user.setCountryCode(DeviceInfoCache.get().getDeviceCountry());
        }
        Object obj = new Object();
        ((SingleEmitter) emitter).onSuccess(obj);
    }
}
