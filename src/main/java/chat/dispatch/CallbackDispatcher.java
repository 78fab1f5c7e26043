/*
 * Routes many callback interfaces through one class: each instance pairs a target object with an
 * integer type, and each callback casts the target to the class it expects before acting on it.
 * accept, apply, onDismiss and the Observable subscribe switch on type to choose a branch. The
 * other callbacks (a, onComplete, onSuccess, then and the Single subscribe) ignore type and assume
 * one target class each. Most branches map a network or database result, or an error, onto a
 * fragment, view model or holder. The target and type given to the constructor must match the
 * branch the callback reaches, or the cast throws ClassCastException.
 */
package chat.dispatch;

import androidx.collection.SimpleArrayMap;
import kotlin.jvm.functions.Function0;
import androidx.collection.ArrayMap;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import session.UserSession;

import app.analytics.EventReporter;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.MessageDao;
import co.chatsdk.xmpp.XMPPManager;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.a0_2;
import com.google.firebase.messaging.e0_2;
import com.google.firebase.messaging.f0_2;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.module.chat.content.MiAbsMessageFragment;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.chat.footer.MessageChatFooter;
import com.priretec.chat.module.friends.FriendsFragment;
import com.priretec.chat.module.home.MatchFlowManager;
import com.priretec.chat.module.live.view.VideoChatInputView;
import com.priretec.chat.module.match.fachat.FaChatMatchFragment;
import com.priretec.chat.module.match.fachat.MatchCountViewModel;
import com.priretec.chat.module.messages.converstions.ConversationFragment;
import com.priretec.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.priretec.chat.module.mine.MiUserDetailAnchorFragment;
import com.priretec.chat.module.mine.edit.MiTextEditActivity;
import com.priretec.chat.module.register.RegisterNameActivity;
import com.priretec.chat.utility.UIHelper;

import convert.MessageConverter;

import app.databinding.BaseFriendBinding;
import app.databinding.ChatProfileBinding;
import app.databinding.ConversationBinding;
import app.databinding.ListBinding;


import event.CallEvent;

import ui.match.GroupCallFragment;
import ui.match.MatchAnimatorListener;


import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;


import maintenance.MaintenanceStatus;

import message.MessageReference;
import app.chat.state.OptionMessage;
import app.chat.state.TranslateState;

import notice.NotificationManager2;

import onlinestatus.OnlineStatus;
import onlinestatus.OnlineStatusHolder;

import org.json.JSONArray;
import org.json.JSONException;

import paging.PageResult;
import paging.PagingViewModel;

import payment.PaymentTokenViewModel;

import presenter.PresenterView;

import app.profile.setup.PerfectInfoFragment;
import app.profile.setup.ProfileEditFragment;

import sync.friends.FriendsJidRepository;

import result.Result;


import translate.TranslatableMessage;

import ui.FriendState;

import app.videocall.BaseCallFragment2;
import app.videocall.BaseDialogFragment;

public final class CallbackDispatcher implements Function, y7.b_2, OnSuccessListener, OnCompleteListener, Continuation, Consumer, SingleOnSubscribe,
        GroupCallFragment.OnDismissListener, BaseDialogFragment.OnDismissListener, ObservableOnSubscribe {
    /**
     * Chooses the branch in accept, apply, onDismiss and the Observable subscribe. A code a switch
     * does not list falls to that switch's default branch; for example accept with type 7 treats
     * the target as a RegisterNameActivity.
     */
    public final int type;
    /**
     * Receiver of every callback. Each branch casts it to its own expected class, so one instance
     * serves only the callbacks whose branch fits its target.
     */
    public final Object target;

    /**
     * Nothing is checked here. A wrong target or an unknown type shows up only when a callback
     * casts or uses the target.
     */
    public CallbackDispatcher(Object o, int type) {
        this.type = type;
        this.target = o;
    }

    /**
     * Locks the target so that checking b, adding to c and calling b.a happen as one step for any
     * code that also synchronizes on it. The handler goes into collection c only while b is a
     * y7.c_2, but b.a receives it in every case.
     */
    @Override
    public void a(y7.a_2 handler) {
        v7.a_2 provider = (v7.a_2) this.target;
        synchronized (provider) {
            if (provider.b instanceof y7.c_2) {
                provider.c.add(handler);
            }
            provider.b.a(handler);
        }
    }

    @Override
    public void accept(Object obj) {
        // obj has whatever type the upstream emits. Error cases 5, 13, 14, 15, 20, 25, 26, 27 and
        // default cast it to Throwable; the others expect a response object, a list, a count or a
        // flag.
        switch (this.type) {
            case 5:
                PaymentTokenViewModel tokenViewModel = (PaymentTokenViewModel) this.target;
                Throwable pullError = (Throwable) obj;
                tokenViewModel.getClass();
                // The error is logged by its toString text with a false result flag. The token
                // LiveData is then set to an empty string, so observers still receive a value on
                // failure.
                EventReporter.logPaymentUserInfoTokenPullResult(tokenViewModel.source, pullError.toString(), false);
                tokenViewModel.tokenLiveData.setValue("");
                break;

            case 6:
                MiAbsMessageFragment miAbsMessageFragment = (MiAbsMessageFragment) this.target;
                VeegoProto.FriendRelativeResponse friendRelativeResponse = (VeegoProto.FriendRelativeResponse) obj;
                int messageInitFlag = MiAbsMessageFragment.REQUEST_CODE;
                miAbsMessageFragment.getClass();
                // The friend-request prompt appears only when status is 1, isFriend is false and
                // hasFriendRequest is 2 or 3. For example, status 1, isFriend false and
                // hasFriendRequest 1 leaves the screen unchanged.
                if (friendRelativeResponse.status == 1 && !friendRelativeResponse.isFriend) {
                    int requestState = friendRelativeResponse.hasFriendRequest;
                    if (requestState == 2 || requestState == 3) {
                        miAbsMessageFragment.friendSource = friendRelativeResponse.source;
                        miAbsMessageFragment.showFriendRequest();
                        break;
                    }
                }
                break;

            case 8:
                MessageChatFooter.onFriendStatusResult((MessageChatFooter) this.target, (FriendState) obj);
                break;

            case 9:
                TranslatableMessage translatableMessage = (TranslatableMessage) this.target;
                VCProto.TranslateResponse translateResponse = (VCProto.TranslateResponse) obj;
                // A null response or any status other than 1 marks the message as failed and
                // leaves its translated text as it was.
                if (translateResponse != null && translateResponse.status == 1) {
                    translatableMessage.setTranslatedText(translateResponse.translatedText);
                    translatableMessage.setTranslateStatus(TranslateState.TranslateSuccess);
                    break;
                } else {
                    translatableMessage.setTranslateStatus(TranslateState.TranslateFailed);
                    break;
                }

            case 11:
                FriendsFragment friendsFragment = (FriendsFragment) this.target;
                Boolean changed = (Boolean) obj;
                int friendsInitFlag = FriendsFragment.FLAG;
                friendsFragment.getClass();
                // The adapter is refreshed only for true. A null binding or a missing adapter
                // makes even a true value a no-op.
                if (changed.booleanValue()) {
                    BaseFriendBinding baseFriendBinding = friendsFragment.binding;
                    if (baseFriendBinding != null && baseFriendBinding.recyclerView.getAdapter() != null) {
                        friendsFragment.binding.recyclerView.getAdapter().notifyDataSetChanged();
                        break;
                    }
                }
                break;

            case 13:
                BaseCallFragment2 callFragment = (BaseCallFragment2) this.target;
                Throwable callError = (Throwable) obj;
                int defaultCode = BaseCallFragment2.DEFAULT_CODE;
                callFragment.onCallFailure(callError);
                break;

            case 14:
                VideoChatInputView.HideTipListener hideTipListener = (VideoChatInputView.HideTipListener) this.target;
                Throwable tipError = (Throwable) obj;
                // The error is not read; every failure simply hides the translation tip on the
                // outer view.
                hideTipListener.outer.hideTranslationTip();
                break;

            case 15:
                MaintenanceStatus maintenanceStatus = (MaintenanceStatus) this.target;
                Throwable maintenanceError = (Throwable) obj;
                // Only the checking flag is reset to false; the error itself is dropped.
                maintenanceStatus.checking.set(false);
                break;

            case 16:
                FaChatMatchFragment faChatMatchFragment = (FaChatMatchFragment) this.target;
                VCProto.AccountServiceResponse accountServiceResponse = (VCProto.AccountServiceResponse) obj;
                int matchDefaultCode = FaChatMatchFragment.DEFAULT_CODE;
                faChatMatchFragment.getClass();
                // The role comes from the first account entry only. A null response, a null or
                // empty array, or a null first entry keeps the previous accountRole.
                if (accountServiceResponse != null) {
                    VCProto.AccountInfo[] accountInfoArr = accountServiceResponse.accountInfo;
                    if (accountInfoArr != null && accountInfoArr.length > 0) {
                        VCProto.AccountInfo accountInfo = accountInfoArr[0];
                        if (accountInfo != null) {
                            faChatMatchFragment.accountRole = accountInfo.role;
                            break;
                        }
                    }
                }
                break;

            case 17:
                MatchCountViewModel matchCountViewModel = (MatchCountViewModel) this.target;
                VCProto.MatchTypeCheckResponse matchTypeCheckResponse = (VCProto.MatchTypeCheckResponse) obj;
                matchCountViewModel.getClass();
                Objects.toString(matchTypeCheckResponse);
                // Nothing is published for a null response or a status other than 1.
                if (matchTypeCheckResponse != null && matchTypeCheckResponse.status == 1) {
                    MatchCountViewModel.MatchTypeResult matchTypeResult = new MatchCountViewModel.MatchTypeResult();
                    int matchType = matchTypeCheckResponse.type;
                    // Type 1 gives "male" with count 1 and type 2 gives "female" with count 2. Any
                    // other value, such as 0 or 5, gives "random" with count 0.
                    if (matchType == 1) {
                        matchTypeResult.type = "male";
                        matchTypeResult.count = 1;
                    } else if (matchType == 2) {
                        matchTypeResult.type = "female";
                        matchTypeResult.count = 2;
                    } else {
                        matchTypeResult.type = "random";
                        matchTypeResult.count = 0;
                    }
                    matchCountViewModel.matchTypeLiveData.setValue(matchTypeResult);
                    break;
                }
                break;

            case 18:
                ConversationFragment conversationFragment = (ConversationFragment) this.target;
                List list = (List) obj;
                int conversationInitFlag = ConversationFragment.INIT_FLAG;
                // finishRefresh runs only for a null or empty list. A non-empty list leaves the
                // branch early without calling it.
                if (list != null) {
                    conversationFragment.getClass();
                    if (!list.isEmpty()) {
                        break;
                    }
                }
                ((ConversationBinding) conversationFragment.binding).refreshLayout.finishRefresh();
                break;

            case 19:
                NotificationManager2 notificationManager2 = (NotificationManager2) this.target;
                Integer num = (Integer) obj;
                notificationManager2.getClass();
                // Wraps the emitted count in a SUCCESS Result, with null as the third argument,
                // and publishes it through the manager's setValue.
                Result result = new Result(Result.ResultState.SUCCESS, num, null);
                notificationManager2.setValue(result);
                break;

            case 20:
                PagingViewModel pagingViewModel = (PagingViewModel) this.target;
                Throwable loadError = (Throwable) obj;
                // On a load error the list is cleared, and the same list object, not a copy, is
                // placed in a new PageResult. Observers therefore get an empty page that shares
                // storage with items.
                pagingViewModel.items.clear();
                PageResult pageResult = new PageResult();
                pageResult.items = pagingViewModel.items;
                pagingViewModel.pageLiveData.setValue(pageResult);
                break;

            case 22:
                MiMessageVideoHistoryFragment miMessageVideoHistoryFragment = (MiMessageVideoHistoryFragment) this.target;
                Boolean historyChanged = (Boolean) obj;
                int resetValue = MiMessageVideoHistoryFragment.RESET_VALUE;
                miMessageVideoHistoryFragment.getClass();
                // true refreshes the list adapter; false does nothing.
                if (historyChanged.booleanValue()) {
                    ((ListBinding) miMessageVideoHistoryFragment.binding).list.getRecyclerView().getAdapter().notifyDataSetChanged();
                    break;
                }
                break;

            case 23:
                MiUserDetailAnchorFragment miUserDetailAnchorFragment = (MiUserDetailAnchorFragment) this.target;
                List videoList = (List) obj;
                int defaultPosition = MiUserDetailAnchorFragment.DEFAULT_POSITION;
                miUserDetailAnchorFragment.getClass();
                // Views are shown and the adapter refilled only for a non-empty list
                // (setVisibility(0) is View.VISIBLE). An empty list leaves visibility and the
                // previous videos untouched.
                if (videoList.size() > 0) {
                    ((ChatProfileBinding) miUserDetailAnchorFragment.binding).nickname.setVisibility(0);
                    ((ChatProfileBinding) miUserDetailAnchorFragment.binding).photoList.setVisibility(0);
                    // The fragment field and the adapter both end up referencing the same list
                    // instance.
                    miUserDetailAnchorFragment.videos = videoList;
                    MiUserDetailAnchorFragment.VideoAdapter videoAdapter = miUserDetailAnchorFragment.lockedVideoAdapter;
                    videoAdapter.videos = videoList;
                    videoAdapter.notifyDataSetChanged();
                    break;
                }
                break;

            case 25:
                MiTextEditActivity.SaveClickListener saveClickListener = (MiTextEditActivity.SaveClickListener) this.target;
                Throwable saveError = (Throwable) obj;
                saveClickListener.getClass();
                // The stack trace is printed and the outer activity's loading indicator is hidden;
                // the error goes nowhere else.
                saveError.printStackTrace();
                saveClickListener.outer.hideLoading();
                break;

            case 26:
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) this.target;
                Throwable profileError = (Throwable) obj;
                int defaultType = ProfileEditFragment.DEFAULT_TYPE;
                // The error is discarded; only the loading state is hidden.
                profileEditFragment.hideLoading();
                break;

            case 27:
                Function0 onFailure = (Function0) this.target;
                Throwable failure = (Throwable) obj;
                // Throws at once if the captured callback is null. Otherwise it runs the callback
                // once and ignores the Throwable.
                Intrinsics.checkNotNullParameter(onFailure, "$onFailure");
                onFailure.invoke();
                break;

            case 28:
                PresenterView presenterView = (PresenterView) this.target;
                // true calls onCheckPassed and false calls onCheckFailed. A null Boolean throws on
                // unboxing.
                if (((Boolean) obj).booleanValue()) {
                    presenterView.onCheckPassed();
                    break;
                } else {
                    presenterView.onCheckFailed();
                    break;
                }

            default:
                // Every accept type not listed above arrives here. It treats the target as a
                // RegisterNameActivity and hides its loading state on error.
                RegisterNameActivity registerNameActivity = (RegisterNameActivity) this.target;
                Throwable registerError = (Throwable) obj;
                int defaultValue = RegisterNameActivity.DEFAULT_VALUE;
                registerNameActivity.hideLoading();
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 0:
                AtomicReference atomicReference = (AtomicReference) this.target;
                VCProto.AnchorInfo anchorInfo = (VCProto.AnchorInfo) obj;
                // The anchor's jid is logged with source "recommend" and stored in the target
                // AtomicReference. Only then is the add-friend request for that jid built and
                // returned as the mapped value.
                EventReporter.logSendAddFriendRequest("recommend", anchorInfo.jid, "", "", "", "", false, false);
                atomicReference.set(anchorInfo.jid);
                return ApiProvider.requestAddFriend(anchorInfo.jid, "recommend", "");

            case 1:
                FriendsJidRepository friendsJidRepository = (FriendsJidRepository) this.target;
                FriendsJidRepository sharedRepository = FriendsJidRepository.instance;
                friendsJidRepository.getClass();
                // obj is ignored. The parameters page from the repository's pendingTag, with a
                // fixed page size of 1500.
                RequestParams requestParams = new RequestParams();
                requestParams.put("pageJid", friendsJidRepository.pendingTag);
                requestParams.put("pageSize", 1500);
                return requestParams;

            default:
                // Here target is a list of OnlineStatusHolder and obj is a batch online-status
                // response. The result is TRUE only when the response has status 1, at least one
                // entry and the list is non-empty; otherwise it is FALSE.
                List list = (List) this.target;
                VCProto.GetMultiOnlineStatusResponse getMultiOnlineStatusResponse = (VCProto.GetMultiOnlineStatusResponse) obj;
                if (getMultiOnlineStatusResponse != null && getMultiOnlineStatusResponse.status == 1) {
                    VCProto.OnlineStatusInfo[] onlineStatusInfoArr = getMultiOnlineStatusResponse.onlineStatusInfo;
                    if (onlineStatusInfoArr != null && onlineStatusInfoArr.length != 0) {
                        // Indexes the entries by jid so that each holder needs one lookup. A jid
                        // that appears twice in the response keeps its last entry.
                        SimpleArrayMap statusByJid = new ArrayMap<>();
                        for (VCProto.OnlineStatusInfo onlineStatusInfo : getMultiOnlineStatusResponse.onlineStatusInfo) {
                            statusByJid.put(onlineStatusInfo.jid, onlineStatusInfo);
                        }
                        // Iterates a copy of the list, so the loop runs over a snapshot. An empty
                        // copy returns FALSE even though the response was valid.
                        ArrayList arrayList = new ArrayList(list);
                        if (arrayList.isEmpty()) {
                            return Boolean.FALSE;
                        }
                        for (OnlineStatusHolder onlineStatusHolder : (ArrayList<OnlineStatusHolder>) arrayList) {
                            String jid = onlineStatusHolder.getJid();
                            // Skips holders with an empty jid, the pay-help service jid, the
                            // current user's own jid, and any jid the response did not include.
                            if (!TextUtils.isEmpty(jid) && !TextUtils.equals(jid, XMPPManager.shared().getPayHelpServiceName()) && !TextUtils.equals(jid, UserSession.getCurrentJid()) && statusByJid.containsKey(jid)) {
                                VCProto.OnlineStatusInfo onlineStatusInfo2 = (VCProto.OnlineStatusInfo) statusByJid.getOrDefault(jid, null);
                                if (onlineStatusInfo2 != null) {
                                    // A holder without a status gets a new OnlineStatus. An
                                    // existing one is updated in place, so every reference to that
                                    // object sees the new values.
                                    if (onlineStatusHolder.getOnlineStatus() == null) {
                                        OnlineStatus onlineStatus = new OnlineStatus();
                                        onlineStatus.latestOnline = onlineStatusInfo2.offlineTime;
                                        onlineStatus.status = onlineStatusInfo2.onlineStatus;
                                        onlineStatusHolder.setOnlineStatus(onlineStatus);
                                    } else {
                                        onlineStatusHolder.getOnlineStatus().status = onlineStatusInfo2.onlineStatus;
                                        onlineStatusHolder.getOnlineStatus().latestOnline = onlineStatusInfo2.offlineTime;
                                    }
                                }
                            }
                        }
                        // TRUE does not mean anything changed. For example, response entries A and
                        // B with holders C and D update nothing but still return TRUE.
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
        }
    }

    @Override
    public void onComplete(Task task) {
        // The task and its outcome are not inspected; the target Intent is passed to f0_2.a
        // whenever the task completes.
        f0_2.a((Intent) this.target);
    }

    @Override
    public void onDismiss() {
        // Type 10 is told that the group call started from a match went away; the match screen
        // that opened it closes with it. The other dismissals move the match flow on.
        if (this.type == 10) {
            ((MatchAnimatorListener) this.target).fragment.exitScreen();
            return;
        }
        ((MatchFlowManager) this.target).advance();
    }

    @Override
    public void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        e0_2 subscriber = (e0_2) obj;
        a0_2 messagingStore = FirebaseMessaging.m;
        FirebaseMessaging.a_2 initState = firebaseMessaging.g;
        boolean enabled;
        // Reads the enabled flag under the initState lock after calling its a(). An explicit flag
        // c wins; when c is null the value comes from initState.this$0.a.h().
        synchronized (initState) {
            initState.a();
            Boolean enabledFlag = initState.c;
            enabled = enabledFlag != null ? enabledFlag.booleanValue() : initState.this$0.a.h();
        }
        // subscriber.h() runs only when that flag is true. obj is the value the successful task
        // produced.
        if (enabled) {
            subscriber.h();
        }
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (this.type) {
            case 21:
                OnlineStatusHolder onlineStatusHolder = (OnlineStatusHolder) this.target;
                // Emits the jid only when the holder exists and its jid is non-empty, then
                // completes in every case. A null holder or an empty jid therefore gives an empty
                // stream.
                if (onlineStatusHolder != null && !TextUtils.isEmpty(onlineStatusHolder.getJid())) {
                    String jid = onlineStatusHolder.getJid();
                    ((ObservableEmitter) emitter).onNext(jid);
                }
                ((ObservableEmitter) emitter).onComplete();
                break;

            default:
                PerfectInfoFragment perfectInfoFragment = (PerfectInfoFragment) this.target;
                int statusNone = PerfectInfoFragment.STATUS_NONE;
                // Throws before any work if the fragment or its avatarFile is null.
                Intrinsics.checkNotNullParameter(perfectInfoFragment, "this$0");
                File file = perfectInfoFragment.avatarFile;
                Intrinsics.checkNotNull(file);
                // The file on disk is rotated by photoDegree before cropping starts, so the crop
                // receives the rotated image. Input and output Uri both point at the same avatar
                // file.
                UIHelper.rotateImageFile(file.getAbsolutePath(), perfectInfoFragment.photoDegree);
                Uri fromFile = Uri.fromFile(perfectInfoFragment.avatarFile);
                Uri fromFile2 = Uri.fromFile(perfectInfoFragment.avatarFile);
                Intrinsics.checkNotNullExpressionValue(fromFile2, "out");
                UIHelper.cropPhoto(fromFile, fromFile2, 3, 3, perfectInfoFragment.requireActivity());
                File file2 = perfectInfoFragment.avatarFile;
                Intrinsics.checkNotNull(file2);
                ((ObservableEmitter) emitter).onNext(file2);
                break;
        }
    }

    @Override
    public Object then(Task task) {
        y8.f_2 remoteConfig = (y8.f_2) this.target;
        remoteConfig.getClass();
        // A failed task returns FALSE and leaves the cache client and the experiments untouched.
        if (task.isSuccessful()) {
            z8.d_2 cacheClient = remoteConfig.c;
            synchronized (cacheClient) {
                // Under the cache client's lock, its task c is replaced by an already-completed
                // one. b.a() is then called outside the lock.
                cacheClient.c = Tasks.forResult(null);
            }
            cacheClient.b.a();
            // The result's d array is converted by y8.f_2.c and passed to abTesting.c, but only
            // when both the result and abTesting are non-null. A JSON parse error or an n7.a_2 is
            // logged and swallowed, so the return value stays TRUE.
            if (task.getResult() != null) {
                JSONArray experiments = ((z8.e_2) task.getResult()).d;
                n7.c_2 abTesting = remoteConfig.a;
                if (abTesting != null) {
                    try {
                        abTesting.c(y8.f_2.c(experiments));
                    } catch (JSONException parseError) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments.", parseError);
                    } catch (n7.a_2 abtError) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", abtError);
                    }
                }
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        MessageReference messageReference = (MessageReference) this.target;
        int defaultFlag = MiMessageUserFragment.DEFAULT_FLAG;
        // Looks up the stored Message whose Id equals the reference's messageId.
        Message message = DaoCore.fetchEntityWithProperty(Message.class, MessageDao.Properties.Id, messageReference.messageId);
        CallEvent callEvent = null;
        // When no row matches, callEvent stays null and that null is what onSuccess receives.
        if (message != null) {
            callEvent = MessageConverter.fromEntity(message);
            // For an OptionMessage, "message-reply" is set to true and the row is written back
            // before the result is emitted.
            if (callEvent instanceof OptionMessage) {
                message.setValueForKey(Boolean.TRUE, "message-reply");
                DaoCore.updateEntity(message);
            }
        }
        emitter.onSuccess(callEvent);
    }
}
