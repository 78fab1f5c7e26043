/*
 * Bundles several unrelated callbacks into one object built from an int tag and two captured
 * objects, target and payload, that each method casts to the types its branch expects. accept
 * switches on tag for a billing result, a failed order, a payment verification, voice-message
 * progress, a friends JID list and, by default, a screenshot path; onBind switches separately
 * between a chat message menu and a profile-photo menu. then, apply and subscribe ignore tag: they
 * record a remote-config task outcome, check whether any events row exists for a session's
 * context, and turn a notify action into a single boolean. Because accept and onBind read tag
 * independently, the same value means different things in each method.
 */
package app.dispatch2;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiTaskDispatcher;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.module.bi.ui.intent.IntentPaymentActivity;
import com.priretec.chat.module.chat.content.DeleteMessageClickListener;
import com.priretec.chat.module.chat.content.DialogDismissAltListener;
import com.priretec.chat.module.chat.content.MediaSaveOrCopyClickListener;
import com.priretec.chat.module.chat.content.MessageMenuClickListener;
import com.priretec.chat.module.chat.content.MiAbsMessageFragment;
import com.priretec.chat.module.friends.FriendsState;
import com.priretec.chat.module.notify.NotifyAction;
import com.priretec.chat.module.register.RegisterNameActivity;
import com.priretec.chat.ui.widgets.ActionDialogFragment;
import com.priretec.chat.utility.ScreenShotDetector;
import com.priretec.chat.utility.UIHelper;

import app.analytics.EventReporter;
import audio.VoicePlayer;
import billing.BillingPresenter;
import app.binding.BindingViewHolder;
import chat.manager.ChatManager;
import app.databinding.ProgressBinding3;
import event.CallEvent;
import event.CallEventType;
import payment.ui.PaymentPendingSheet;
import prefs.PreferenceStore;
import register.NameClearOrCameraListener;
import register.PhotoPickClickListener;
import relation.RelationCache;
import relation.RelationStore;
import result.Result;
import session.UserSession;
import sync.friends.FriendsJidRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.dispatch2.t_2;

/**
 * Shared callback; {@code tag} selects which of the captured actions runs.
 */
public final class TaggedCallback implements t_2.a_2, Continuation, Consumer,
        ActionDialogFragment.DialogBindListener, ObservableOnSubscribe {
    /**
     * accept handles 2, 3, 4, 6 and 7 and sends any other value to the screenshot branch, while
     * onBind handles only 5 and a default, so tag 5 given to accept runs the screenshot branch.
     */
    public final int tag;
    /**
     * Cast per branch; in subscribe it is the action string rather than an object.
     */
    public final Object target;
    /**
     * Cast per branch; in the voice-progress branch it is the view holder and target is not read.
     */
    public final Object payload;

    public TaggedCallback(int tag, Object target, Object payload) {
        this.tag = tag;
        this.target = target;
        this.payload = payload;
    }

    @Override // Consumer
    public final void accept(Object value) {
        int tag = this.tag;
        Object payload = this.payload;
        switch (tag) {
            case 2:
                BillingPresenter billingPresenter = (BillingPresenter) this.target;
                SkuItem skuItem = (SkuItem) payload;
                BillingPresenter.BillingResult billingResult = (BillingPresenter.BillingResult) value;
                // The presenter state is reset before the result is inspected, so it is reset even
                // when nothing further happens.
                billingPresenter.resetState();
                SkuItem item = billingResult.skuItem;
                // A result without a SKU item ends the branch silently.
                if (item != null) {
                    VCProto.PaymentChannelsV2Response paymentChannelsV2Response = billingPresenter.channels.response;
                    // Channels count as failed when no channel response was loaded or its status
                    // is not 1; the failure is then reported with the result's item.
                    boolean channelsFailed = paymentChannelsV2Response == null || paymentChannelsV2Response.status != 1;
                    if (!channelsFailed) {
                        billingPresenter.startPurchase(skuItem);
                        return;
                    }
                    billingPresenter.reportFailure(item, "payment channel load failed");
                    return;
                }
                return;
            case 3:
                IntentPaymentActivity intentPaymentActivity = (IntentPaymentActivity) this.target;
                Bundle bundle = (Bundle) payload;
                Throwable error = (Throwable) value;
                // "from" is written into the activity's own extras, while the event log receives
                // the captured bundle and the error's text.
                intentPaymentActivity.paymentExtras.putString("from", "upiPurchase");
                EventReporter.logPaymentCreateOrderResult("failed", "create order failed", bundle, error.toString());
                intentPaymentActivity.showCreateOrderFailed();
                return;
            case 4:
                PaymentPendingSheet paymentPendingSheet = (PaymentPendingSheet) this.target;
                String from = (String) payload;
                VCProto.PaymentVerifyResponse paymentVerifyResponse = (VCProto.PaymentVerifyResponse) value;
                // Stays "failed" unless the verification succeeds, and the same value goes to the
                // event log.
                String status = "failed";
                // A null response is reported as a failed exception and logged, and the branch
                // ends early.
                if (paymentVerifyResponse == null) {
                    paymentPendingSheet.handlePaymentResult(status, "exception");
                    Bundle verifyArgs = paymentPendingSheet.orderArgs;
                    verifyArgs.putString("from", from);
                    EventReporter.logOtherPaymentPurchaseVerify(status, null, verifyArgs, null);
                    return;
                }
                // Success needs both status 1 and a payStatus of exactly "TXN_SUCCESS"; the
                // account info is stored before the sheet handles the result.
                if (paymentVerifyResponse.status == 1 && TextUtils.equals(paymentVerifyResponse.payStatus, "TXN_SUCCESS")) {
                    UserSession.getInstance().setAccountInfo(paymentVerifyResponse.accountInfo);
                    String success = "success";
                    paymentPendingSheet.handlePaymentResult(success, success);
                    status = success;
                } else {
                    paymentPendingSheet.handlePaymentResult(status, "exception");
                }
                // Both remaining paths write "from" into the sheet's order arguments before
                // logging, so the log carries the source.
                Bundle orderArgs = paymentPendingSheet.orderArgs;
                orderArgs.putString("from", from);
                EventReporter.logOtherPaymentPurchaseVerify(status, null, orderArgs, null);
                return;
            case 6:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) payload;
                // When the player store is inactive, the holder's subscription is disposed, the
                // bar drops to 0, and the animation stops and rewinds to its first frame.
                if (!ChatManager.getInstance().getMessageStore().isActive()) {
                    Disposable subscription = bindingViewHolder.payload;
                    if (subscription != null) {
                        subscription.dispose();
                    }
                    ViewDataBinding viewDataBinding = bindingViewHolder.binding;
                    if (viewDataBinding != null) {
                        ProgressBinding3 progressBinding3 = (ProgressBinding3) viewDataBinding;
                        progressBinding3.progressBar.setProgress(0);
                        AnimationDrawable animationDrawable = (AnimationDrawable) progressBinding3.imageView.getBackground();
                        animationDrawable.stop();
                        animationDrawable.selectDrawable(0);
                    }
                } else {
                    // The percentage is position times 100 divided by duration, capped at 100;
                    // position 1500 with duration 6000 gives 25, and a duration of 0 gives 0
                    // instead of dividing by zero.
                    long duration = ChatManager.getInstance().getMessageStore().duration;
                    VoicePlayer voicePlayer = ChatManager.getInstance().getMessageStore();
                    MediaPlayer mediaPlayer = voicePlayer.mediaPlayer;
                    // The position counts only while the media player exists and is playing;
                    // otherwise it is 0.
                    long position = mediaPlayer != null && mediaPlayer.isPlaying() ? voicePlayer.mediaPlayer.getCurrentPosition() : 0L;
                    int min = Math.min(100, duration != 0L ? (int) (position * 100L / duration) : 0);
                    ((ProgressBinding3) bindingViewHolder.binding).progressBar.setProgress(min);
                }
                return;
            case 7:
                FriendsJidRepository friendsJidRepository = (FriendsJidRepository) this.target;
                List list = (List) payload;
                VeegoProto.GetFriendsJidListResponse getFriendsJidListResponse = (VeegoProto.GetFriendsJidListResponse) value;
                // Friends are cached and the one-time upgrade is attempted only when the status is
                // not -1 and no pending tag is set.
                if (getFriendsJidListResponse.status != -1 && TextUtils.isEmpty(friendsJidRepository.pendingTag)) {
                    friendsJidRepository.loading.set(true);
                    UIHelper.setFriends((String[]) list.toArray(new String[list.size()]));
                    list.size();
                    // The lock on FriendsState.class makes the check and the flag set one step, so
                    // concurrent callbacks cannot both start the upgrade; the stored preference
                    // key and the static flag both block it.
                    synchronized (FriendsState.class) {
                        if (!PreferenceStore.getInstance().contains("has_processed_relation_upgrade") && !FriendsState.relationUpgradeDone) {
                            FriendsState.relationUpgradeDone = true;
                            // Unconfirmed friend requests are reset to an empty JSON object before
                            // the upgrade request starts.
                            PreferenceStore.getInstance().putString("unconfirmed_friend_requests", new JsonObject().toString());
                            RelationCache relationCache = RelationCache.getInstance();
                            // The relation store is created lazily on the cache instance if it has
                            // none yet.
                            if (relationCache.instance == null) {
                                relationCache.instance = new RelationStore();
                            }
                            // The request is started with next and completion handlers only;
                            // Functions.ON_ERROR_MISSING takes the error slot, so an error is not
                            // handled here.
                            Observable.create(new ApiTaskDispatcher(23)).subscribe(new com.facebook.s_2(13), Functions.ON_ERROR_MISSING, new com.facebook.y_2(16));
                        }
                    }
                }
                // A SUCCESS result with the response's JIDs is posted on every path, including
                // status -1 or a pending tag.
                friendsJidRepository.postResult(new Result(Result.ResultState.SUCCESS, Arrays.asList(getFriendsJidListResponse.jids), null));
                return;
            default:
                ScreenShotDetector screenShotDetector = (ScreenShotDetector) this.target;
                String path = (String) payload;
                // Only the most recently added listener is notified, with a file URI built from
                // the path; an empty list notifies nobody.
                ArrayList listeners = screenShotDetector.listeners;
                if (!listeners.isEmpty()) {
                    ((ScreenShotDetector.ScreenShotListener) listeners.get(listeners.size() - 1)).onShot(Uri.fromFile(new File(path)));
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The payload date supplies the stored fetch time.
        com.google.firebase.remoteconfig.internal.b_2 fetchHandler = (com.google.firebase.remoteconfig.internal.b_2) this.target;
        Date date = (Date) this.payload;
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.c_2 metadataClient = fetchHandler.h;
            // The preference write is done under the metadata client's b lock, setting
            // last_fetch_status to -1 and the fetch time together.
            synchronized (metadataClient.b) {
                metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                // A failed task with a y8.i_2 exception calls g() on the metadata client, and any
                // other exception calls f().
                if (exception instanceof y8.i_2) {
                    fetchHandler.h.g();
                } else {
                    fetchHandler.h.f();
                }
                return task;
            }
        }
        // The same task is returned on every path, so the chain continues with the original task.
        return task;
    }

    @Override // x4.t_2.a_2
    public final Object apply(Object value) {
        t_2 eventStore = (t_2) this.target;
        q4.s_2 chatSession = (q4.s_2) this.payload;
        SQLiteDatabase database = (SQLiteDatabase) value;
        // Without a context id for the session the answer is FALSE and the events table is not
        // queried.
        Long contextId = t_2.r(database, chatSession);
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 makes this an existence check; the context id is passed as a bind argument, and
        // the result from t_2.y is cast to Boolean.
        return (Boolean) t_2.y(eventStore.o().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), new com.facebook.u_2(3));
    }

    @Override // com.priretec.chat.ui.widgets.ActionDialogFragment.DialogBindListener
    public final void onBind(ActionDialogFragment actionDialogFragment) {
        switch (this.tag) {
            case 5:
                MiAbsMessageFragment miAbsMessageFragment = (MiAbsMessageFragment) this.target;
                CallEvent callEvent = (CallEvent) this.payload;
                // The copy-translation item is added only for received text, ahead of the copy and
                // delete items shared by every event.
                if (callEvent.type == CallEventType.ReceivedText) {
                    actionDialogFragment.addItem(miAbsMessageFragment.getString(R.string.translation_copy_text), new MessageMenuClickListener(1, miAbsMessageFragment, callEvent));
                    actionDialogFragment.addDivider();
                }
                actionDialogFragment.addItem(miAbsMessageFragment.getString(R.string.chat_message_menu_copy), new MediaSaveOrCopyClickListener(miAbsMessageFragment, callEvent, 1));
                actionDialogFragment.addDivider();
                actionDialogFragment.addItem(miAbsMessageFragment.getString(R.string.new_block_delete_chat), new DeleteMessageClickListener(miAbsMessageFragment, callEvent, 1));
                actionDialogFragment.addSpace();
                // The cancel item gets a listener that dismisses this dialog.
                actionDialogFragment.addCancelItem(miAbsMessageFragment.getString(R.string.cancel), new DialogDismissAltListener(actionDialogFragment, 1));
                return;
            default:
                RegisterNameActivity registerNameActivity = (RegisterNameActivity) this.target;
                View view = (View) this.payload;
                // The payload view is placed into the dialog's container before the photo and
                // remove items are added.
                actionDialogFragment.binding.container.addView(view);
                actionDialogFragment.addItem(registerNameActivity.getString(R.string.options_photo), new PhotoPickClickListener(registerNameActivity, 1));
                actionDialogFragment.addDivider();
                actionDialogFragment.addItem(registerNameActivity.getString(R.string.options_remove), new NameClearOrCameraListener(registerNameActivity, 1));
                actionDialogFragment.addSpace();
                // The cancel item here has a null listener.
                actionDialogFragment.addCancelItem(registerNameActivity.getString(R.string.cancel), null);
                return;
        }
    }

    @Override // ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        boolean equals;
        String action = (String) this.target;
        CallEvent call = (CallEvent) this.payload;
        // Only the anchor missed-call action is filtered; any other action emits TRUE.
        equals = TextUtils.equals(action, NotifyAction.XMPP_ACTION_ANCHOR_MISSED_CALL.toString());
        // A missed call emits TRUE only when the sender is a friend; a null event, message or
        // sender gives FALSE, and exactly one value is emitted before completion.
        if (!equals || (call != null && call.getMessage() != null && call.getMessage().getSender() != null && UIHelper.isFriend(call.getMessage().getSender().getEntityID()))) {
            ((ObservableEmitter) emitter).onNext(Boolean.TRUE);
        } else {
            ((ObservableEmitter) emitter).onNext(Boolean.FALSE);
        }
        ((ObservableEmitter) emitter).onComplete();
    }
}
