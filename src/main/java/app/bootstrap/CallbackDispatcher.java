/*
 * Adapts many single-method callback interfaces onto one class: each instance holds a target
 * object and an integer kind, and each interface method casts the target to the type that callback
 * expects before acting on it. accept and subscribe(ObservableEmitter) switch on kind to choose
 * among several handlers. execute, onActivityResult, sendMessage, onBind, onFailure,
 * subscribe(SingleEmitter) and then each serve one target type and ignore kind. The only state is
 * the two final fields, and nothing is shared between instances. The creator must pair kind and
 * target correctly, because a mismatch surfaces only when the callback fires, as a
 * ClassCastException in the chosen branch.
 */
package app.bootstrap;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import promo.BasePresenter;

import app.analytics.EventReporter;
import app.databinding.ChatProfileBinding;
import app.databinding.LinearTextBaseBinding;
import app.databinding.RecyclerBinding;
import app.databinding.WebContainerBinding;
import app.dispatch2.ServiceRegistry;
import app.profile.setup.ProfileEditFragment;
import app.videocall.BaseCallFragment2;
import app.videocall.VideoCallFragment3;
import app.videocall.VideoCallFragment2;

import cache.SessionCache;

import onlinestatus.OnlineStatus;

import chat.dispatch.FriendManager;
import chat.icebreak.IceBreakListDialog;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.User;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.R;
import com.priretec.chat.module.bi.ui.intent.IntentPaymentActivity;
import com.priretec.chat.module.bi.ui.intent.PaymentChannelFragment;
import com.priretec.chat.module.bi.util.Result;
import com.priretec.chat.module.bi.ui.webview.WebViewChannelActivity;
import com.priretec.chat.module.chat.content.DialogDismissListener;
import com.priretec.chat.module.chat.content.MiAbsMessageFragment;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.chat.content.user.VoiceTipListener;
import com.priretec.chat.module.home.MatchFlowManager;
import com.priretec.chat.module.match.fachat.MatchCountViewModel;
import com.priretec.chat.module.messages.history.MessageVideoHistoryFragment;
import com.priretec.chat.module.mine.UserProfileFragment;
import com.priretec.chat.module.notify.NotificationHelper;
import com.priretec.chat.module.notify.NotifyAction;
import com.priretec.chat.module.paymenthistory.PaymentHistoryActivity;
import com.priretec.chat.ui.widgets.ActionDialogFragment;
import com.priretec.chat.ui.widgets.LoadingDialog;
import com.priretec.chat.utility.AnimationColors;
import com.priretec.chat.utility.UIHelper;


import toast.AppToast;

import session.UserSession;

import messages.MessageCenter;

import billing.WebPaymentFlow;
import app.ui.PageHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import call.CallBlurManager;



import anchor.AnchorStatus;

import kf.TaskRunner;

import lf.LoaderPresenter;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.SurfaceViewRenderer;




import sync.friends.FriendsJidRepository;

import base.BaseFragment;

import we.ActionHandler;
import we.ActionHolder;

import conversation.ActionItem;

import sync.SyncGuard;


import z7.l0_2;

/**
 * One instance can be registered as any of these interfaces, but only the methods whose cast
 * matches the stored target can run without throwing.
 */
public final class CallbackDispatcher implements SyncGuard.GuardedAction, Continuation, Consumer, ActivityResultCallback, ActionDialogFragment.DialogBindListener, MatchFlowManager.StateListener, ObservableOnSubscribe, SingleOnSubscribe, MessageCenter.MessageSender, OnFailureListener {

    /**
     * Selects the branch in accept and in subscribe(ObservableEmitter); the other methods ignore it. In
     * accept, an unmatched kind falls to the payment history branch.
     */
    public final int kind;
    /**
     * The object every callback acts on; its required type depends on kind, or on which interface
     * method is called.
     */
    public final Object target;

    /**
     * Stores both values as given; nothing here checks that kind and target belong together.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object execute() {
        // SyncGuard work step: the target must be a ServiceRegistry, and its resolve() result is
        // returned unchanged as the guarded action's result.
        return ((ServiceRegistry) this.target).resolve();
    }

    @Override
    public final void accept(Object obj) {
        // Only case 5 changes and reads this status; the other branches ignore it.
        String status = "success";
        Object target = this.target;
        switch (this.kind) {
            case 3:
                // Forwards an error to the presenter callback; a null target is allowed, and the
                // error is then dropped.
                BasePresenter.PresenterCallback presenterCallback = (BasePresenter.PresenterCallback) target;
                Throwable presenterError = (Throwable) obj;
                if (presenterCallback != null) {
                    presenterCallback.onError(presenterError);
                    return;
                }
                return;
            case 4:
                // Error handling is left to ApiHelper, with the target acting as the API callback.
                ApiHelper.handleError((ApiCallback) target, (Throwable) obj);
                return;
            case 5:
                WebPaymentFlow.VerifyCallback callback = (WebPaymentFlow.VerifyCallback) target;
                VCProto.PaymentVerifyResponse verifyResponse = (VCProto.PaymentVerifyResponse) obj;
                if (verifyResponse != null) {
                    callback.getClass();
                    // Success needs both status 1 and payStatus exactly "TXN_SUCCESS"; for
                    // example, status 1 with any other payStatus text takes the failed branch.
                    if (verifyResponse.status != 1 || !TextUtils.equals(verifyResponse.payStatus, "TXN_SUCCESS")) {
                        callback.finish("failed", "exception");
                        status = "failed";
                    } else {
                        // The session's account info is replaced only on a verified success,
                        // before finish reports it.
                        UserSession.getInstance().setAccountInfo(verifyResponse.accountInfo);
                        callback.finish("success", "success");
                    }
                } else {
                    // A null response is reported exactly like a rejected one.
                    callback.finish("failed", "exception");
                    status = "failed";
                }
                // Every path reaches this step, so each verify outcome is logged once, with the
                // callback's own params bundle tagged with the source.
                Bundle bundle = callback.params;
                bundle.putString("from", "chromeTab");
                EventReporter.logOtherPaymentPurchaseVerify(status, null, bundle, null);
                return;
            case 6:
                IntentPaymentActivity intentPaymentActivity = (IntentPaymentActivity) target;
                Throwable verifyError = (Throwable) obj;
                // The activity's extras are tagged before logging; the message is empty when no
                // error object arrives.
                intentPaymentActivity.paymentExtras.putString("from", "paymentVerify");
                String message = verifyError != null ? verifyError.getMessage() : "";
                EventReporter.logOtherPaymentPurchaseVerify("failed", "verify failed", intentPaymentActivity.paymentExtras, message);
                intentPaymentActivity.showResult("failed", "exception", null);
                return;
            case 7: {
                // The channel page's pay step: a channel that could not start its payment leaves
                // the page open for another choice, and the user is told.
                PaymentChannelFragment channelPage = (PaymentChannelFragment) target;
                Result<String> payResult = (Result<String>) obj;
                if (!payResult.success && UIHelper.isValidActivity(channelPage.getActivity())) {
                    UIHelper.showToast(channelPage.getString(R.string.coin_charge_failure));
                }
                return;
            }
            case 8:
                WebViewChannelActivity webViewChannelActivity = (WebViewChannelActivity) target;
                Throwable orderError = (Throwable) obj;
                // The error is logged twice, as an order result and as a channel show failure, and
                // its toString is called with no null check, so a non-null error is required.
                EventReporter.logPaymentCreateOrderResult("failed", "create order failed", webViewChannelActivity.extras, orderError.toString());
                EventReporter.logPaymentChannelShowFailed("create order failed", orderError.toString());
                // The toast needs a live activity; once the activity is invalid, only the logs
                // remain.
                if (UIHelper.isValidActivity(webViewChannelActivity)) {
                    UIHelper.showToast(webViewChannelActivity.getResources().getString(2131886945));
                    return;
                }
                return;
            case 11:
                VoiceTipListener pendingNoticeHolder = (VoiceTipListener) target;
                Integer noticeResult = (Integer) obj;
                // The emitted value is not read, so any emission hides the voice tip in the
                // holder's fragment.
                MiMessageUserFragment.hideVoiceTip(pendingNoticeHolder.fragment);
                return;
            case 12:
                IceBreakListDialog iceBreakListDialog = (IceBreakListDialog) target;
                Throwable iceBreakError = (Throwable) obj;
                int initialState = IceBreakListDialog.INITIAL_STATE;
                LoadingDialog loadingDialog = iceBreakListDialog.loadingDialog;
                // The loading dialog may never have been shown, so it is dismissed only when
                // present.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The toast is built with the application instance, while its text is read through
                // the dialog's resources.
                AppToast.makeText(0, MiApp.instance, iceBreakListDialog.getResources().getText(2131886447)).show();
                return;
            case 14:
                // Any value is handed to ApiHelper as a successful result for the target callback.
                ApiHelper.deliverResult((ApiCallback) target, obj);
                return;
            case 15:
                // The reference holds the friend's jid and is read when the response arrives, so
                // it must be set before then.
                AtomicReference atomicReference = (AtomicReference) target;
                VeegoProto.AddFriendResponse addFriendResponse = (VeegoProto.AddFriendResponse) obj;
                // A null response or any status other than 1 only logs the failure; nothing else
                // is updated.
                if (addFriendResponse == null || addFriendResponse.status != 1) {
                    EventReporter.logSendAddFriendRequestResult("recommend", (String) atomicReference.get(), "", "", "", "", false, false, false);
                    return;
                }
                // On success, the UI helper, the friend manager and the jid repository are updated
                // in turn, and the success is logged last.
                UIHelper.addFriend((String) atomicReference.get());
                FriendManager.getInstance().addFriend((String) atomicReference.get(), "recommend");
                FriendsJidRepository.getInstance().refresh();
                EventReporter.logSendAddFriendRequestResult("recommend", (String) atomicReference.get(), "", "", "", "", true, false, false);
                return;
            case 18:
                BaseCallFragment2 callFragment = (VideoCallFragment2) target;
                VCProto.GetMultiOnlineStatusResponse anchorStatusResponse = (VCProto.GetMultiOnlineStatusResponse) obj;
                int callDefaultArg = VideoCallFragment2.DEFAULT_MODE;
                callFragment.getClass();
                Objects.toString(anchorStatusResponse);
                // A null response, an empty array or a null first entry each leave anchorStatus as
                // it was.
                if (anchorStatusResponse == null) {
                    return;
                }
                VCProto.OnlineStatusInfo[] anchorStatusInfos = anchorStatusResponse.onlineStatusInfo;
                if (anchorStatusInfos == null || anchorStatusInfos.length <= 0) {
                    return;
                }
                // Only the first entry is read; for example, entries with statuses 2 then 1 yield
                // busy.
                VCProto.OnlineStatusInfo anchorStatusInfo = anchorStatusInfos[0];
                if (anchorStatusInfo != null) {
                    int onlineStatus = anchorStatusInfo.onlineStatus;
                    // Status 1 maps to online and 2 to busy; every other value, including 0, maps
                    // to offline.
                    callFragment.anchorStatus = onlineStatus != 1 ? onlineStatus != 2 ? AnchorStatus.offline : AnchorStatus.busy : AnchorStatus.online;
                    return;
                }
                return;
            case 20:
                VideoCallFragment2 videoCallFragment2 = (VideoCallFragment2) target;
                List colors = (List) obj;
                int defaultMode = VideoCallFragment2.DEFAULT_MODE;
                // The animation starts only with a valid activity and a non-empty color list; the
                // animator is kept in the fragment's animators list.
                if (UIHelper.isValidActivity(videoCallFragment2.getActivity()) && colors != null && !colors.isEmpty()) {
                    videoCallFragment2.animators.add(AnimationColors.createAnimation(videoCallFragment2.animationView, colors));
                    return;
                }
                return;
            case 21:
                MatchCountViewModel matchCountViewModel = (MatchCountViewModel) target;
                VCProto.GetMatchCountResponse matchCountResponse = (VCProto.GetMatchCountResponse) obj;
                matchCountViewModel.getClass();
                Objects.toString(matchCountResponse);
                MutableLiveData<VCProto.GetMatchCountResponse> matchCountLiveData = matchCountViewModel.matchCountLiveData;
                // Status 1 publishes the response. Anything else, null included, logs the
                // response's text (for example "null") and publishes null, so observers see a
                // cleared value rather than a stale one.
                if (matchCountResponse != null && matchCountResponse.status == 1) {
                    EventReporter.logRequestFreeMatchServerResult("success", "success");
                    matchCountLiveData.setValue(matchCountResponse);
                } else {
                    EventReporter.logRequestFreeMatchServerResult("failed", String.valueOf(matchCountResponse));
                    matchCountLiveData.setValue(null);
                }
                // Whatever the outcome, a default match type is loaded only if none is set yet.
                if (matchCountViewModel.matchTypeLiveData.getValue() == null) {
                    matchCountViewModel.loadDefaultMatchType();
                    return;
                }
                return;
            case 22:
                ActionHolder actionHolder = (ActionHolder) target;
                ActionItem actionItem = (ActionItem) obj;
                // The item goes to every handler in the holder's collection, in that collection's
                // iteration order.
                Iterator<ActionHandler> it = actionHolder.handlers.iterator();
                while (it.hasNext()) {
                    it.next().handle(actionItem);
                }
                return;
            case 23:
                LoadingDialog progressController = (LoadingDialog) target;
                Throwable progressError = (Throwable) obj;
                // The error is not shown; any error only closes the dialog.
                progressController.dismiss();
                return;
            case 24:
                BaseFragment historyFragment = (MessageVideoHistoryFragment) target;
                Boolean changed = (Boolean) obj;
                int defaultIndex = MessageVideoHistoryFragment.DEFAULT_INDEX;
                historyFragment.getClass();
                // obj is unboxed here, so it must be non-null. True refreshes the whole list, and
                // false leaves it as it is.
                if (changed.booleanValue()) {
                    ((RecyclerBinding) historyFragment.binding).listView.getAdapter().notifyDataSetChanged();
                    return;
                }
                return;
            case 25:
                BaseFragment profileFragment = (UserProfileFragment) target;
                VCProto.GetMultiOnlineStatusResponse profileStatusResponse = (VCProto.GetMultiOnlineStatusResponse) obj;
                int profileDefaultValue = UserProfileFragment.DEFAULT_VALUE;
                profileFragment.getClass();
                // Only status 1 with a non-empty array goes on; otherwise the profile is left as
                // it was.
                if (profileStatusResponse == null || profileStatusResponse.status != 1) {
                    return;
                }
                VCProto.OnlineStatusInfo[] profileStatusInfos = profileStatusResponse.onlineStatusInfo;
                if (profileStatusInfos == null || profileStatusInfos.length <= 0) {
                    return;
                }
                VCProto.OnlineStatusInfo profileStatusInfo = profileStatusInfos[0];
                // The header always gets the first entry's raw status, whatever its value, before
                // the tag styling below.
                OnlineStatus onlineStatusValue = new OnlineStatus();
                onlineStatusValue.status = profileStatusInfo.onlineStatus;
                ((ChatProfileBinding) profileFragment.binding).header.setOnlineStatus(onlineStatusValue);
                int profileOnlineStatus = profileStatusInfo.onlineStatus;
                // Statuses 0, 1 and 2 each show the tag container and set their own text, color
                // and image. Any other value stops after the header update, leaving the tag as it
                // was.
                if (profileOnlineStatus != 0) {
                    if (profileOnlineStatus != 1) {
                        if (profileOnlineStatus == 2) {
                            ((ChatProfileBinding) profileFragment.binding).tagContainer.setVisibility(0);
                            ((ChatProfileBinding) profileFragment.binding).signatureText.setText(2131887127);
                            ((ChatProfileBinding) profileFragment.binding).signatureText.setTextColor(Color.parseColor("#FFFF8A00"));
                            ((ChatProfileBinding) profileFragment.binding).avatarImage.setImageResource(2131231536);
                            return;
                        }
                        return;
                    }
                    ((ChatProfileBinding) profileFragment.binding).tagContainer.setVisibility(0);
                    ((ChatProfileBinding) profileFragment.binding).signatureText.setText(2131887129);
                    ((ChatProfileBinding) profileFragment.binding).signatureText.setTextColor(Color.parseColor("#FF65F212"));
                    ((ChatProfileBinding) profileFragment.binding).avatarImage.setImageResource(2131231534);
                    return;
                }
                ((ChatProfileBinding) profileFragment.binding).signatureText.setTextColor(Color.parseColor("#FFA1A1A1"));
                ((ChatProfileBinding) profileFragment.binding).tagContainer.setVisibility(0);
                ((ChatProfileBinding) profileFragment.binding).signatureText.setText(2131887128);
                ((ChatProfileBinding) profileFragment.binding).avatarImage.setImageResource(2131231533);
                return;
            case 28:
                NotificationHelper notificationHelper = (NotificationHelper) target;
                User user = (User) obj;
                NotificationHelper helperInstance = NotificationHelper.INSTANCE;
                notificationHelper.getClass();
                // A null user sends nothing. Otherwise the title comes from one string resource
                // and the body from another, formatted with the user's name, and the entity ID is
                // added under "notify_caller".
                if (user != null) {
                    String entityID = user.getEntityID();
                    HashMap create = NotificationHelper.create(MiApp.instance.getResources().getString(2131886194), NotifyAction.XMPP_ACTION_ANCHOR_ONLINE.toString(), MiApp.instance.getResources().getString(2131886193, user.getName()));
                    create.put("notify_caller", entityID);
                    notificationHelper.send(create, false);
                    return;
                }
                return;
            default:
                // Every kind not listed above lands here, so an unexpected kind with a target of
                // another type throws ClassCastException.
                PaymentHistoryActivity paymentHistoryActivity = (PaymentHistoryActivity) target;
                VCProto.PaymentHistoryTokenResponse paymentHistoryTokenResponse = (VCProto.PaymentHistoryTokenResponse) obj;
                int historyDefaultValue = PaymentHistoryActivity.DEFAULT_VALUE;
                paymentHistoryActivity.getClass();
                Objects.toString(paymentHistoryTokenResponse);
                // A null binding means the view is gone, and returning early keeps the web view
                // untouched.
                if (paymentHistoryActivity.binding == null) {
                    return;
                }
                // A null or failed response stores an empty order id rather than keeping the old
                // one; applyToken runs either way, before the page loads.
                paymentHistoryActivity.orderId = (paymentHistoryTokenResponse == null || paymentHistoryTokenResponse.status != 1) ? "" : paymentHistoryTokenResponse.token;
                paymentHistoryActivity.applyToken();
                WebView webView = ((WebContainerBinding) paymentHistoryActivity.binding).webView;
                // Any exception from building or loading the URL is printed and swallowed, so the
                // callback never throws from here.
                try {
                    webView.loadUrl(PageHelper.buildUrl(paymentHistoryActivity.targetUrl));
                    return;
                } catch (Exception loadError) {
                    loadError.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        DialogFragment dialogFragment = (DialogFragment) this.target;
        Intent intent = (Intent) obj;
        // The result intent is not read, and the dialog closes whatever the outcome; allowing
        // state loss lets this run after the host has saved its state.
        dialogFragment.dismissAllowingStateLoss();
    }

    @Override
    public final void sendMessage(Message message) {
        ((VideoCallFragment3) this.target).onViolationMessage(message);
    }

    @Override
    public final void onBind(ActionDialogFragment actionDialogFragment) {
        MiAbsMessageFragment chatFragment = (MiAbsMessageFragment) this.target;
        int defaultFlag = MiAbsMessageFragment.REQUEST_CODE;
        // The layout is inflated with no parent and not attached, so the addView below is what
        // places it in the dialog.
        ViewDataBinding binding = (LinearTextBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(chatFragment.getContext()), 2131493221, null, false);
        String upperCase = MiApp.instance.getResources().getString(2131886914).toUpperCase();
        View view = binding.getRoot();
        actionDialogFragment.binding.contentLayout.addView(view);
        // initViews runs after the content view is added and before the single item is added. That
        // item's text is the uppercased string resource, and its listener closes the dialog with
        // code 1.
        actionDialogFragment.initViews();
        actionDialogFragment.addItem(upperCase, new DialogDismissListener(actionDialogFragment, 1));
    }

    @Override
    public final void onFailure(Exception exc) {
        LoaderPresenter presenter = (LoaderPresenter) this.target;
        presenter.getClass();
        Objects.toString(exc);
        // A task failure is reported to the runner as -1 with the exception; with no runner, the
        // failure is dropped.
        TaskRunner taskRunner = presenter.taskRunner;
        if (taskRunner != null) {
            taskRunner.notifyResult(-1, exc);
        }
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // Checks the session cache first and loads from the jid only on a miss.
        String jid = (String) this.target;
        User findUser = SessionCache.findUser(jid);
        if (findUser == null) {
            findUser = androidx.appcompat.app.z_2.q().loadUserFromJid(jid);
        }
        // The single is completed with whichever user was found, and onError is never called here.
        emitter.onSuccess(findUser);
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.target;
        ExecutorService executor = l0_2.a;
        // The latch counts down once for each completed task, whether it succeeded or failed, so a
        // waiter resumes after as many completions as the latch's initial count.
        latch.countDown();
        // The continuation's result is always null.
        return null;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Object target = this.target;
        switch (this.kind) {
            case 17:
                // Releases the renderer if there is one. This branch emits nothing, and neither
                // branch calls onComplete.
                SurfaceViewRenderer renderer = (SurfaceViewRenderer) target;
                CameraVideoCapturer cameraCapturer = CallBlurManager.cameraCapturer;
                if (renderer != null) {
                    renderer.release();
                }
                return;
            default:
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) target;
                // The photo is rotated in place by photoDegree before cropping, so the crop reads
                // the rotated file.
                UIHelper.rotateImageFile(profileEditFragment.photoFile.getAbsolutePath(), profileEditFragment.photoDegree);
                // The crop reads and writes the same file, passing 3 and 3 when cropSquare is set
                // and 3 and 4 otherwise.
                UIHelper.cropPhoto(Uri.fromFile(profileEditFragment.photoFile), Uri.fromFile(profileEditFragment.photoFile), 3, !profileEditFragment.cropSquare ? 4 : 3, profileEditFragment.getActivity());
                File photoFile = profileEditFragment.photoFile;
                ((ObservableEmitter) emitter).onNext(photoFile);
                return;
        }
    }
}
