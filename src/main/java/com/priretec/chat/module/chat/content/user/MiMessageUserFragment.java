/*
 * Runs the chat screen with one other user. It loads the conversation on an IO thread, sends new
 * messages and resends failed ones through the chat SDK's thread handler, and adjusts the cached
 * account balances (free messages, gems) on each send, resend and failure. The nested
 * InputStateController holds which footer is open: 0 for none, 1 for the gift panel, 3 for the
 * keyboard. It is registered as listener on the message list, the voice recorder and the thread
 * store, so touches, recording and keyboard changes all go through it. initViews, called from
 * onChatInit and onChatReload, wires listeners, the broadcast receiver, the polling timer and
 * subscriptions, and onDestroy unregisters and disposes them. Incoming messages from the peer can
 * raise a translation popup and a free-access tip.
 */
package com.priretec.chat.module.chat.content.user;

import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.collection.ArrayMap;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.types.AnchorVideoInfo;

import com.facebook.u_2;
import com.priretec.chat.MiApp;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiConsumers;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.coinstore.ActionClickListener;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.module.chat.content.MiAbsMessageFragment;
import com.priretec.chat.module.chat.model.UnlockMessageModel;
import com.priretec.chat.module.dialog.GroupGiftUnlockDialog;
import com.priretec.chat.module.dialog.CoinsInsufficientDialog;
import com.priretec.chat.module.dialog.VipWidget;
import com.priretec.chat.module.mine.VideoPhotoActivity;
import com.priretec.chat.module.mine.MiVideoActivity;
import com.priretec.chat.module.notify.NotificationPermissionHelper;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.KeyboardWatcher;
import com.priretec.chat.utility.UIHelper;

import session.AccountInfoListener;
import account.CoinWallet;
import app.analytics.EventReporter;
import account.PriceManager;
import session.UserSession;
import app.databinding.LoadingButtonBinding;
import app.ui.shop.MessageClickListener;
import bindings.BannerUserDeletedBinding;
import bindings.FragmentMessageUserBinding;
import app.databinding.AddIceBreakBinding;
import bindings.PopupTranslationBinding;
import bindings.ToastFreeAccessBinding;
import rxerror.ErrorCallback;
import callbacks.ResultCallback;
import chatcore.ChatCore;
import chatcore.GiftResendMapper;
import chatcore.ImageResendMapper;
import chatcore.ImageSendMapper;
import chatcore.MediaUnlock;
import chatcore.MessageSender;
import chatcore.StickerResendMapper;
import chatcore.StickerSendMapper;
import chatcore.TextResendMapper;
import chatcore.VideoResendMapper;
import chatcore.VideoSendMapper;
import chatcore.VoiceResendMapper;
import chatcore.VoiceSendMapper;
import app.chat.state.TimedFlagMessage;
import app.chat.state.EmptyMessage;
import app.chat.state.TranslatableMessage;
import chatitems.GroupGiftMessage;
import app.chat.state.CountMessage;
import app.chat.state.UserProfileMessage;
import app.chat.state.ContactMessage;
import app.chat.state.LanguageMessage;
import chatitems.VideoInviteMessage;
import app.chat.state.CounterMessage;
import app.chat.state.TimedMessage;
import chat.adapter.ChatMessageAdapter;
import chat.manager.ChatManager;
import prefs.PreferenceStore;
import consumers.ValueConsumer;
import conversation.ActionItem;
import effects.EffectLoader;
import app.ui.SwitchFunction;
import app.ui.SharedState;
import app.ui.ActivityItem;
import promo.BasePresenter;
import entrytype.EntryType;
import events.EventCenter;
import gifts.GiftUtils;
import app.call.CallStats;
import input.GiftInput;
import input.ImageInput;
import input.InputMessage;
import input.InputSendListener;
import input.StickerInput;
import input.TextInput;
import input.VideoInput;
import input.VoiceInput;
import event.CallEvent;
import event.ExtendedEvent;
import app.chat.state.MediaMessage;
import events.DeliveryState;
import event.CallEventType;
import popups.PopupTask;
import chat.icebreak.IceBreakInfoConsumer;
import chat.icebreak.AddIceBreakDialog;
import chat.icebreak.IceBreakManager;
import ratealert.RateAlertManager;
import requests.RequestRunner;
import rights.MessageRights;
import tasks.ChatTask;
import tips.TipDismissTask;
import toast.AppToast;
import touch.TouchLayoutListener;
import chatinput.FooterTouchListener;
import translate.TranslateManager;
import translate.TranslationExtra;
import app.chat.state.TranslateState;
import translatepopup.TranslationPopup;
import translatepopup.TranslationPopupController;
import translatepopup.TranslationViewModel;
import voice.InputStateCallback;
import voice.RecordCallback;
import voice.VoiceRecorder;
import clicks.ClickActions;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A data-binding chat fragment for a single peer. It is also the keyboard watcher's listener, an
 * account-info listener, the input view's send listener and a preference-change listener, and each
 * of these is registered in initViews or onActivityCreated and removed in onDestroy.
 */
public class MiMessageUserFragment extends MiAbsMessageFragment<FragmentMessageUserBinding>
        implements KeyboardWatcher.Listener, AccountInfoListener, InputSendListener, PreferenceStore.ConfigChangeListener {
    /**
     * Starting value of InputStateController.state, meaning no footer panel (gift panel or
     * keyboard) is open.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Extra height added to the saved keyboard height when showGiftFooter sizes the bottom panel,
     * so the gift panel is 60dp taller than the keyboard it replaces.
     */
    public final int giftPanelHeight = DensityUtils.dpToPx(60);
    /**
     * Created in initViews and shared as listener with the message list, the recorder and the
     * thread store. It stays null until initViews runs, which is why most callers check it first.
     */
    public InputStateController inputController;
    /**
     * Disposed before the translate tip is faded in again, in hideTranslate and in onDestroy.
     */
    public Disposable translateDisposable;
    /**
     * The translation popup currently on screen. showTranslation dismisses it before building a
     * new one, and onDestroy dismisses it.
     */
    public TranslationPopup replyTask;
    /**
     * Pending work tied to the voice-too-short tip. It is disposed before the tip fades in again,
     * in hideVoiceTip and in onDestroy.
     */
    public Disposable noticeDisposable;
    /**
     * The 5-second polling started by startUserTimer. It is disposed before a restart, when the
     * fragment becomes invisible and in onDestroy, so at most one poll runs at a time.
     */
    public Disposable userInfoSubscription = null;

    /**
     * Makes requestSms run at most once per fragment instance.
     */
    public boolean smsRequested = false;
    /**
     * Per-peer prices from PriceManager. initViews and sendMessage read msgChatPrice without a
     * null check, so this has to be assigned before they run.
     */
    public VCProto.UnitPrice unitPrice;
    /**
     * The message load started by loadMessages. requestSms disposes it and sets it back to null.
     */
    public Disposable loadSubscription = null;
    /**
     * The ice-break query started at the end of initViews, disposed in onDestroy.
     */
    public Disposable configSubscription = null;
    /**
     * Registered with EventCenter in onActivityCreated and unregistered in onDestroy.
     */
    public final ConfigObserver configListener = new ConfigObserver(this, 0);

    /**
     * Local-broadcast receiver registered in initViews for two actions. A conversation-deleted
     * broadcast closes this screen only when its jid is this chat's peer, and a free-call update
     * refreshes the free-call badge.
     */
    public final BroadcastReceiver chatReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("com.priretec.chat.ACTION_DELETE_CONVERSATION")) {
                    String jid1 = intent.getStringExtra("jid");
                    // A missing or empty jid is dropped before the comparison. Otherwise
                    // TextUtils.equals could match a chat whose targetJid is also empty or null.
                    if (TextUtils.isEmpty(jid1)) {
                        return;
                    }
                    if (TextUtils.equals(targetJid, jid1)) {
                        finishChat();
                    }
                } else if (action.equals("com.priretec.chat.UPDATE_FREE_CALL")) {
                    updateFreeCount();
                }
            }
        }
    };

    /**
     * Static so that tip listeners holding only the fragment can call it. It cancels the pending
     * tip work and then fades the tip out, and does nothing once the binding is gone.
     */
    public static void hideVoiceTip(MiMessageUserFragment fragment) {
        if (fragment.binding != null) {
            Disposable disposable = fragment.noticeDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
            fadeOut(fragment.binding.voiceTooShortTip);
        }
    }

    /** The messages of the chat could not be loaded: only the spinner is hidden. */
    public static void onLoadFailed(MiMessageUserFragment fragment) {
        fragment.showLoading(false);
    }

    @Override
    public final void onPriceChanged() {
        // Re-reads the peer's prices whenever PriceManager reports a change. The base class then
        // applies them through applyUnitPrice.
        unitPrice = PriceManager.getInstance().getUnitPrice(targetJid);
        applyUnitPrice();
        // The sticker panel charges the peer's message price, which may arrive after the panel is set up.
        binding.stickerView.setEmojisPrice(unitPrice.msgChatPrice);
    }

    @Override
    public final int getLayoutId() {
        return 2131493196;
    }

    @Override
    public final void hideKeyboard() {
        // Only a focused input view can hold the keyboard. Clearing its focus after hiding keeps
        // the cursor from staying in the field.
        if (binding == null) return;
        View view = binding.inputView.getFocusView();
        if (view != null) {
            UIHelper.hideSystemKeyBoard(getContext(), view);
            view.clearFocus();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public final void onUnlockGift(boolean unlock, TranslatableMessage redGiftMessage) {
        // The gift id, reported as "gift" in the result event below.
        String giftName = redGiftMessage.giftId;
        String unlockState;
        // On unlock, the ChatTask with code 7 runs on an IO thread, and its result goes to
        // MessageReloader on the main thread. bindUntilDestroy stops delivery after the fragment
        // is destroyed, and onTerminateDetach drops references once the Single ends.
        if (unlock) {
            Single source = Single.fromCallable(new ChatTask(redGiftMessage, 7));
            Single scheduled = source.compose(bindUntilDestroy())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Single single = scheduled.onTerminateDetach();
            single.subscribeWith(new ConsumerSingleObserver<>(new MessageReloader(this), new ApiConsumers(11)));
            unlockState = "success";
        } else {
            unlockState = "failed";
        }

        // The result event is sent for both outcomes, with "success" or "failed" as its result.
        ArrayMap params = EventReporter.buildBaseParams();
        params.put("result", unlockState);
        params.put("gift", giftName);
        params.put("star_jid", targetJid);
        EventReporter.sendEvent("event_groupmsg_unlock_result", params);
    }

    @Override
    public final ImageView getStickerButton() {
        return binding.stickerButton;
    }

    @Override
    public final int getRemainingFreeCount() {
        // Returns 0 when free calls are disabled for the session. Before priceInfo has loaded, it
        // asks PriceManager, with argument 1, for this peer's count. Otherwise the base class
        // computes it.
        if (UserSession.getInstance().isFreeCallDisabled()) return 0;
        if (priceInfo == null) return PriceManager.getInstance().getFreeCount(1, targetJid);
        return super.getRemainingFreeCount();
    }

    @Override
    public final void onChatStart() {
        super.onChatStart();
        if (UIHelper.isAnchor(targetJid) && getActivity() != null) {
            Intent intent = getActivity().getIntent();
            if (intent != null) {
                intent.getIntExtra("superstar", -1);
            }
        }
    }

    @Override
    public final void showGiftPanel() {
        // Does nothing before initViews has created the controller.
        if (inputController != null) {
            inputController.showGiftFooter();
        }
    }

    @Override
    public final void onMessageAdded(CallEvent message) {
        if (adapter == null
                || message == null) {
            return;
        }
        List<Object> list = adapter.getItems();
        // Needs at least two items, because position 0 is never inspected by the loop below.
        if (list == null || list.size() <= 1) return;
        int index = adapter.indexOfMessage(message);
        if (index == -1) return;
        boolean isSended = false;
        CallEvent nextOppositeMsg = null;
        // Stops before position 0, the slot onAccountInfo treats as the profile header row.
        for (int i = index - 1; i > 0; i--) {
            Object obj = list.get(i);
            if (obj instanceof CallEvent) {
                CallEvent msg = (CallEvent) obj;
                switch (msg.type) {
                    case ReceivedText:
                    case ReceivedVoice:
                    case ReceivedFriendShip:
                    case ReceivedPicture:
                    case ReceivedShortVideo:
                    case ReceivedSticker:
                    case ReceivedGift:
                    case ReceivedVideoCall:
                    case ReceivedInviteVideoChat:
                    case ReceivedDemandGift:
                    case ReceivedPicAskforGift:
                        isSended = true;
                        break;
                    case SentText:
                    case SentVoice:
                    case SentFriendShip:
                    case SentPicture:
                    case SentShortVideo:
                    case SentSticker:
                    case SentGift:
                    case SentVideoCall:
                    case SentInviteVideoChat:
                    case SendDemandGift:
                        break;
                    // Any other message type is skipped and the search goes on to the next earlier
                    // item.
                    default:
                        continue;
                }
                // The first sent or received message ends the search. A sent one leaves isSended
                // false.
                nextOppositeMsg = msg;
                if (null != nextOppositeMsg) {
                    break;
                }
            }
        }
        // If the nearest message was sent by the user, or none was found, the new message is not a
        // reply and nothing is counted.
        if (isSended == false) {
            return;
        }
        int countAchievedLevel = PreferenceStore.getInstance().getInt("count_achieved_level");

        // Caps the counter: once it reaches 10, no further level events are sent.
        if (countAchievedLevel >= 10) {
            return;
        }

        countAchievedLevel = countAchievedLevel + 1;
        PreferenceStore.getInstance().putInt(countAchievedLevel, "count_achieved_level");

        String levelStr = String.valueOf(countAchievedLevel);
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("LEVEL", levelStr);

        EventReporter.sendEvent("fb_mobile_level_achieved", params);
    }

    @Override
    public final void onAccountInfo(VCProto.AccountInfo accountInfo) {
        // Ignores a null update and updates arriving while logged out.
        if (accountInfo == null) return;
        if (!UserSession.isLoggedIn()) return;
        VCProto.AnchorAccount anchorAccount = accountInfo.anchorAccount;
        if (anchorAccount != null) {
            int level = anchorAccount.superstar;
        }
        // Re-renders the profile header at position 0, if present, so it reflects the new account
        // data.
        if (adapter != null) {
            List<Object> list = adapter.getItems();
            if (list != null && list.size() > 0) {
                Object data = adapter.getItems().get(0);
                if (data instanceof UserProfileMessage) {
                    adapter.notifyItemChanged(0);
                }
            }
        }
        // Free-call availability can change with the account, so the badge is refreshed too.
        updateFreeCount();
    }

    @SuppressLint("CheckResult")
    @Override
    public final void requestSms() {
        // The flag is set before the request goes out, so a second call returns even while the
        // first is still in flight.
        if (smsRequested) return;
        smsRequested = true;
        // Cancels a message load still running before the request is made.
        if (loadSubscription != null) {
            loadSubscription.dispose();
            loadSubscription = null;
        }

        // The request runs on an IO thread. Its response goes to the u_2 consumer on the main
        // thread, and errors go to ErrorCallback.
        ApiProvider.requestSMSSync(targetJid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new u_2(16),
                        new ErrorCallback(),
                        Functions.EMPTY_ACTION
                );
    }

    @Override
    public final void sendMessage(CallEvent sendingMsg) {
        // Resends an existing message, reached from onMessageClick when a send failed. The branch
        // is chosen by the message's type code (12, 22, 42, 51, 62, 72) and any other code does
        // nothing. Each branch passes the stored message id or entity id so the SDK works on the
        // same message, maps the result with a resend mapper and subscribes SendObserver(0).
        int thatType = sendingMsg.type.getCode();
        ActionItem item = actionItem;
        boolean consumed = true;
        if (thatType == 12) {
            TextInput message = new TextInput();

            int consumedPrice = unitPrice.msgChatPrice;
            getContext();
            // For non-VIP users, paid becomes true while a free message is left.
            // consumeFreeMessage(true) then spends one, and false only marks free messages as
            // used. VIP users keep the default, and consumeFreeMessage returns at once for them.
            if (!CoinWallet.getInstance().isVip()) {
                if (CoinWallet.getInstance().getFreeMessageCount() > 0) {
                    message.paid = true;
                } else {
                    message.paid = false;
                }
            }

            z_2.h0();
            co.chatsdk.core.dao.Thread thread = item.getThread();
            LanguageMessage textMsg = (LanguageMessage) sendingMsg;
            // The text is sent again under its original message id and with its original rights.
            Observable flow = z_2.h0().sendMessageWithText(textMsg.text, thread,
                    textMsg.getMessageId(), 0, textMsg.rights);
            flow.map(new TextResendMapper()).subscribeWith(new MiAbsMessageFragment.SendObserver(0));
            int consumedPrice2 = unitPrice.msgChatPrice;
            consumeFreeMessage(message.paid);
        } else if (thatType == 22) {
            VoiceInput message = new VoiceInput();

            int consumedPrice = unitPrice.msgChatPrice;
            getContext();
            if (!CoinWallet.getInstance().isVip()) {
                if (CoinWallet.getInstance().getFreeMessageCount() > 0) {
                    message.paid = true;
                } else {
                    message.paid = false;
                }
            }

            z_2.h0();
            TimedMessage voice = (TimedMessage) sendingMsg;
            // The voice resend reuses the recorded file path and duration and the stored entity
            // id.
            Observable flow = z_2.h0().sendMessageWithRecord(voice.path, voice.duration, item.getThread(), null,
                    voice.getMessage().getEntityID());
            flow.map(new VoiceResendMapper()).subscribeWith(new MiAbsMessageFragment.SendObserver(0));
            int consumedPrice2 = unitPrice.msgChatPrice;
            consumeFreeMessage(message.paid);
        } else if (thatType == 42) {
            ImageInput message = new ImageInput();

            int consumedPrice = unitPrice.msgChatPrice;
            Context ctx = getContext();
            String toJid = targetJid;
            boolean canSend;
            // Non-VIP users may resend an image only with coins above 0 or a free-media allowance.
            // Otherwise a toast and the coin store are shown, and neither the send nor the
            // free-message consumption happens. VIP users always resend.
            if (!CoinWallet.getInstance().isVip()) {
                CoinWallet.getInstance().isVip();
                CoinWallet.getInstance().getCoins();
                UserSession.getInstance().hasFreeMedia();
                boolean allowed;
                if (!CoinWallet.getInstance().isVip()) {
                    if (CoinWallet.getInstance().getCoins() <= 0L) {
                        allowed = UserSession.getInstance().hasFreeMedia();
                    } else {
                        allowed = true;
                    }
                } else {
                    allowed = true;
                }
                if (!allowed) {
                    android.widget.Toast toast = AppToast.makeText(MiApp.instance, 2131887095, 1);
                    toast.setGravity(17, 0, 0);
                    toast.show();
                    // The fragment's context has to be an AppCompatActivity here, or the cast
                    // throws.
                    FragmentActivity activity = (AppCompatActivity) ctx;
                    CoinStoreFragment.newInstance("chatroom", toJid, null, null)
                            .show(activity.getSupportFragmentManager(), "CoinStoreFragment");
                    canSend = false;
                } else {
                    if (CoinWallet.getInstance().getFreeMessageCount() > 0) {
                        message.paid = true;
                    } else {
                        message.paid = false;
                    }
                    canSend = true;
                }
            } else {
                canSend = true;
            }

            if (canSend) {
                z_2.h0();
                CountMessage image = (CountMessage) sendingMsg;
                // The stored local path is split into two strings, passed as the first two image
                // arguments together with the original lock state and price.
                String[] urls = ChatCore.getInstance().imageHelper().splitUrls(image.localPath);
                Observable flow = z_2.h0().sendMessageWithImage(urls[0], urls[1], item.getThread(), null, image.locked,
                        image.price, image.getMessage().getEntityID());
                flow.map(new ImageResendMapper()).subscribeWith(new MiAbsMessageFragment.SendObserver(0));
                int consumedPrice2 = unitPrice.msgChatPrice;
                consumeFreeMessage(message.paid);
            }
        } else if (thatType == 51) {
            VideoInput message = new VideoInput();

            int consumedPrice = unitPrice.msgChatPrice;
            getContext();
            if (!CoinWallet.getInstance().isVip()) {
                if (CoinWallet.getInstance().getFreeMessageCount() > 0) {
                    message.paid = true;
                } else {
                    message.paid = false;
                }
            }

            z_2.h0();
            // The video resend reuses the stored download URL, image URL, lock state and price.
            CounterMessage video = (CounterMessage) sendingMsg;
            Observable flow = z_2.h0().sendMessageWithVideo(video.downloadUrl, video.imageUrl, item.getThread(), null,
                    video.locked, video.price, video.getMessage().getEntityID());
            flow.map(new VideoResendMapper()).subscribeWith(new MiAbsMessageFragment.SendObserver(0));
            int consumedPrice2 = unitPrice.msgChatPrice;
            consumeFreeMessage(message.paid);
        } else if (thatType == 62) {
            // Sticker resends decide consumption with a flag instead of a paid input. It stays
            // true only for non-VIP users with free messages left, so for example a non-VIP user
            // with 0 left gets consumeFreeMessage(false).
            int consumedPrice = unitPrice.msgChatPrice;
            getContext();
            if (!CoinWallet.getInstance().isVip()) {
                if (CoinWallet.getInstance().getFreeMessageCount() <= 0) {
                    consumed = false;
                }
            } else {
                consumed = false;
            }

            z_2.h0();
            ContactMessage sticker = (ContactMessage) sendingMsg;
            Observable flow = z_2.h0().sendMessageWithSticker(sticker.thumbUrl, sticker.stickerId, sticker.stickerName,
                    item.getThread(), sticker.getMessage().getEntityID(), 0);
            flow.map(new StickerResendMapper()).subscribeWith(new MiAbsMessageFragment.SendObserver(0));
            int consumedPrice2 = unitPrice.msgChatPrice;

            consumeFreeMessage(consumed);
        } else if (thatType == 72) {
            // Gift resends check gems instead of free messages. A VIP-only gift needs VIP status
            // and enough gems, and other gifts need enough gems. A shortage shows the
            // insufficient-coins dialog, and a non-VIP user gets the VIP prompt for a VIP-only
            // gift; in either case nothing is sent.
            TranslatableMessage gift = (TranslatableMessage) sendingMsg;
            int price = gift.price;
            boolean vipOnly = gift.vipOnly;
            Context ctx = getContext();
            String toJid = targetJid;
            if (vipOnly) {
                if (CoinWallet.getInstance().isVip()) {
                    if (!CoinWallet.getInstance().hasEnoughGems(price)) {
                        CoinsInsufficientDialog.show(ctx, toJid);
                        consumed = false;
                    }
                } else {
                    new VipWidget(ctx).showView();
                    consumed = false;
                }
            } else {
                if (!CoinWallet.getInstance().hasEnoughGems(price)) {
                    CoinsInsufficientDialog.show(ctx, toJid);
                    consumed = false;
                }
            }

            if (consumed) {
                z_2.h0();
                Observable flow = z_2.h0().sendMessageWithGift(gift.title, gift.content, gift.vipOnly, gift.giftId,
                        gift.price, item.getThread(), gift.getMessage().getEntityID(), gift.language,
                        gift.translation, 0);
                Observable mapped = flow.map(new GiftResendMapper());
                // Unlike the other resend types, the gift send is wrapped in Observable before
                // SendObserver subscribes.
                mapped.onErrorReturn(new com.facebook.s_2(11))
                        .subscribeWith(new MiAbsMessageFragment.SendObserver(0));
                // Only a gift id found among the known props is logged with source "resend" and
                // animated.
                VCProto.VPBProp prop = CallStats.findProp(gift.giftId);
                if (prop != null) {
                    EventReporter.logGiftEvent("event_send_gift", targetJid, "chatroom", prop, "", "resend", "", "", false, false);
                    playGiftAnimation(prop);
                }
            }
        }
    }

    @Override
    public final void requestRewardSms() {
        // The reward request is made only when the account is missing or not marked paid.
        // RequestRunner ties it to the fragment's lifetime.
        VCProto.UserAccount userAccount = CoinWallet.getInstance().getUserAccount();
        if (userAccount != null ? !userAccount.paid : true) {
            RequestRunner.run(
                    ApiProvider.requestRewardSMSUser(targetJid)
                    , bindUntilDestroy()
                    , new ValueConsumer() {
                        @Override
                        public final void accept(Object o) throws Exception {
                            int status = ((VCProto.RewardSMSUserResponse) o).status;
                        }
                    }
                    , new ValueConsumer() {
                        @Override
                        public final void accept(Object o) throws Exception {
                            ((Throwable) o).getLocalizedMessage();
                        }
                    }
            );
        }
    }

    @Override
    public final void loadUser() {
        // Skips when the view is gone and for the service account's chat.
        if (binding == null || getContext() == null) return;
        if (TextUtils.equals(targetJid, serviceJid)) return;
        UserProfile profile = actionItem.profile;
        // Uses the cached profile's name when present, and otherwise fetches the user. A failed
        // fetch shows no banner.
        if (profile == null) {
            ApiHelper.requestUser(bindUntilDestroy(), targetJid,
                    new ApiCallback() {
                        @Override
                        public final void onSuccess(Object object) {
                            String nickName = ((User) object).getName();
                            showUserBanner(nickName);
                        }

                        @Override
                        public final void onFail(String error) {
                        }
                    }
            );
        } else {
            showUserBanner(profile.getName());
        }
    }

    @Override
    public final void onChatInit() {
        // Order matters: views and the controller are set up first, then the entry popup,
        // onChatReady, the message load and the translation popup for the last message.
        initViews();
        RateAlertManager manager = rateAlertManager;
        CallEvent lastMessage = null;
        if (manager != null) {
            String chatJid = targetJid;
            EntryType type = EntryType.ENTRY_TYPE_CHAT;
            ViewGroup container = getContainer();
            EntryPopupCallback callback = new EntryPopupCallback(this);
            bindUntilDestroy();
            // The entry popup is only for chats with an anchor other than the current user, and
            // only if the chat entry is configured and enabled. Without a container nothing is
            // shown.
            if (!TextUtils.equals(chatJid, UserSession.getCurrentJid()) && UIHelper.isAnchor(chatJid)) {
                ActivityItem config = SharedState.activityItem;
                if (config != null && config.getEntry(type) != null && SharedState.activityItem.getEntry(type).isEnabled()) {
                    if (container != null) {
                        SharedState.activityItem.getEntry(type).show(container, null, callback);
                    } else {
                        BasePresenter stats = SharedState.activityItem.getEntry(type);
                    }
                }
            }
        }

        onChatReady();

        loadMessages();

        ActionItem item = actionItem;
        // Without an actionItem the message is null, and showTranslation returns at once.
        showTranslation(item != null ? toEvent(item.lastMessage) : lastMessage);
    }

    @Override
    public final void onMessagesLoaded(List<CallEvent> loadedList) {
        // Once the base class has placed the loaded messages, the gift panel gets the peer, step
        // and story id it reports with.
        super.onMessagesLoaded(loadedList);
        if (binding != null) {
            binding.giftView.setTargetJid(targetJid);
            binding.giftView.setStep(step);
            binding.giftView.setStoryId(storyId);
        }
    }

    @Override
    public final void onChatReload() {
        // Rebuilds the views and then reloads the messages, as onChatInit does, but without the
        // entry popup or translation.
        initViews();
        loadMessages();
    }

    @Override
    public final boolean onBackPressed() {
        // Returns false after collapsing an open footer, and true when nothing was open.
        if (inputController != null && inputController.state != 0) {
            inputController.collapse();
            return false;
        }

        return true;
    }

    public final void loadMessages() {
        // MessageReloader produces the messages on an IO thread and UserFragmentLambda receives
        // them on the main thread. The disposable is kept so requestSms can cancel the load.
        loadSubscription = Observable.create(
                new MessageReloader(this))
                .compose(bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new UserFragmentLambda(this, 10),
                        new ErrorCallback(),
                        Functions.EMPTY_ACTION
                );
    }

    @Override
    public final void onChatLeave() {
    }

    /**
     * VIP users consume nothing. With true, the cached free-message balance drops by one and a
     * local use counter rises by one; for example balance 3 and counter 5 become 2 and 6. With
     * false, only the free_message_used flag is set, which onSendFailed reads.
     */
    public static void consumeFreeMessage(boolean needConsumePayMsg) {
        if (CoinWallet.getInstance().isVip()) return;
        if (needConsumePayMsg) {
            VCProto.AccountInfo info = UserSession.getInstance().getAccountInfo();
            if (info != null && info.userAccount != null) {
                info.userAccount.freeMsgsBalance--;
                UserSession.getInstance().setAccountInfo(info);
            }
            int used = PreferenceStore.getInstance().getInt("free_message_use_count");
            used++;
            PreferenceStore.getInstance().putInt(used, "free_message_use_count");
        } else {
            PreferenceStore.getInstance().putBoolean("free_message_used", true);
        }
    }

    /**
     * Fades the label out over 250ms while moving it 10dp down. FadeOutListener handles the end of
     * the animation.
     */
    public static void fadeOut(TextView label) {
        label.animate()
                .alpha(0f)
                .translationY(DensityUtils.dpToPx(10))
                .setDuration(250L)
                .setListener(new FadeOutListener(label))
                .start();
    }

    /**
     * Fades the label back in over 140ms to its resting position, with the caller's listener
     * wrapped by FadeInListener.
     */
    public static void fadeIn(TextView label, AnimatorListenerAdapter listener) {
        label.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(140L)
                .setListener(new FadeInListener(label, listener))
                .start();
    }

    /**
     * Stops the list from dispatching touches, scrolls to the last item, switches the input view
     * to the requested state with animation and closes the reply list.
     */
    public final void setInputState(int inputState) {
        binding.messageList.setAllowDispatcher(false);
        binding.messageList.scrollToPosition(adapter.getItems().size() - 1);
        binding.inputView.setState(inputState, true);
        binding.inputView.closeReplyList();
    }

    public final ViewGroup getContainer() {
        // Null once the binding is gone, which onChatInit accepts by not showing its popup.
        return binding == null ? null : binding.topContainer;
    }

    /** The peer's request row heads the chat, once; its button sends the chat's request. */
    @Override
    public final void showFriendRequest() {
        // Finding actionButton in topContainer means the row is already there. onFriend removes it
        // by the same id.
        if (binding == null || binding.topContainer.findViewById(com.priretec.chat.R.id.actionButton) != null) return;
        LoadingButtonBinding row = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                com.priretec.chat.R.layout.view_message_friend_request, binding.topContainer, true);
        row.actionButton.setOnClickListener(new MessageClickListener(3, this, row));
    }

    /**
     * Hides the bottom panel and removes the touch layout's bottom margin. The touch layout's
     * parameters have to be ConstraintLayout parameters for the cast.
     */
    public final void hideBottomMargin() {
        if (binding == null) return;
        binding.bottomPanel.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.touchLayout.getLayoutParams();
        params.bottomMargin = 0;
        binding.touchLayout.setLayoutParams(params);
    }

    public final void hideTranslate() {
        if (binding == null) return;
        // Cancels pending tip work before fading the translate tip out.
        if (translateDisposable != null) translateDisposable.dispose();
        fadeOut(binding.translateTip);
    }

    @Override
    public final void onMessageClick(CallEvent message, View view) {
        // A message whose send failed is sent again under its id (sendMessage's resend path).
        if (message.state == DeliveryState.SendFailed) {
            sendMessage(message);
            return;
        }
        // For a picture message, the SentPicture type picks which child view is used as the shared
        // element when the viewer opens.
        if (message instanceof CountMessage) {
            CountMessage pMessage = (CountMessage) message;
            boolean askForGift = pMessage.type == CallEventType.SentPicture;
            View shareView = askForGift ?
                    view.findViewById(2131297757)
                    : view.findViewById(2131297621);

            // A picture that needs payment opens the unlock dialog. On unlock it is marked
            // unlocked in memory and opened at once, then persisted through MediaUnlock. The row
            // is refreshed at the position taken from the view's tag, which must hold its
            // ViewHolder.
            if (pMessage.getMessage().isNeedPay()) {
                showUnlockDialog(new UnlockMessageModel(pMessage.price,
                                pMessage.id, targetJid, pMessage.mediaId, "private_img", pMessage.mediaKey),
                        () -> {
                            pMessage.locked = false;
                            ExtendedEvent media = pMessage;
                            VideoPhotoActivity.start(getContext(),
                                    shareView, media.imageUrl);

                            MediaUnlock.markUnlocked(media, bindUntilDestroy(), new ResultCallback() {
                                @Override
                                public final void accept(Object o) throws Exception {
                                    Boolean result = (Boolean) o;
                                    int pos = ((RecyclerView.ViewHolder) view.getTag()).getAdapterPosition();
                                    adapter.notifyItemChanged(pos);
                                }
                            }, new ErrorCallback());

                        });
            } else {
                VideoPhotoActivity.start(getContext(),
                        shareView, pMessage.imageUrl);
            }
        } else if (message instanceof TimedFlagMessage) {
            // A message of this type starts a video call with the fragment's call source.
            startVideoCall(callSource);
        } else if (message instanceof TranslatableMessage) {
            TranslatableMessage gift = (TranslatableMessage) message;
            VCProto.VPBProp prop = CallStats.findProp(gift.giftId);
            if (prop != null) {
                playGiftAnimation(prop);
            }
        } else if (message instanceof VideoInviteMessage) {
            // Both event keys carry the same peer jid, since the local variable copies the field.
            String reportedJid = targetJid;
            String targetJid = this.targetJid;
            ArrayMap params = EventReporter.buildBaseParams();
            params.put("star_jid", reportedJid);
            params.put("targetJid", targetJid);
            EventReporter.sendEvent("event_user_receive_video_invite_click_videochat", params);

            startVideoCall("invite_video_chat");
        } else if (message instanceof CounterMessage) {
            // A locked video follows the same unlock-then-persist path as pictures, and an
            // unlocked one opens the player directly.
            CounterMessage tileVideoMessage = (CounterMessage) message;
            if (tileVideoMessage.locked) {
                showUnlockDialog(new UnlockMessageModel(tileVideoMessage.price, tileVideoMessage.id,
                                targetJid, tileVideoMessage.mediaId, "private_video", tileVideoMessage.mediaKey),
                        () -> {
                            tileVideoMessage.locked = false;
                            AnchorVideoInfo info = MediaUnlock.toVideoInfo(tileVideoMessage);
                            MiVideoActivity.start(getContext(), info, targetJid,
                                    "message");
                            MediaUnlock.markUnlocked(tileVideoMessage, bindUntilDestroy(), new ResultCallback() {
                                @Override
                                public final void accept(Object o) throws Exception {
                                    Boolean result = (Boolean) o;
                                    int pos = ((RecyclerView.ViewHolder) view.getTag()).getAdapterPosition();
                                    adapter.notifyItemChanged(pos);
                                }
                            }, new ErrorCallback());
                        });
            } else {
                AnchorVideoInfo info = MediaUnlock.toVideoInfo(tileVideoMessage);
                MiVideoActivity.start(getContext(), info, targetJid,
                        "message");
            }
        } else if (message instanceof MediaMessage) {
            MediaMessage vpbMessageAskforgift = (MediaMessage) message;
            // An ask-for-gift message answers only once. After a successful send it is flagged
            // sent and local, and "message-reply" is stored on the database entity so the answered
            // state survives a reload. The whole list is then refreshed.
            if (vpbMessageAskforgift.sent) {
                return;
            }
            EventReporter.logUserSendGiftMessage(vpbMessageAskforgift, targetJid, "chatroom", targetJid);
            EventReporter.logSendGiftMessageClick(vpbMessageAskforgift.price, targetJid,
                    "", "", vpbMessageAskforgift.giftId, vpbMessageAskforgift.url);
            long replyId = -1L;
            // The reply id is -1 here. The flags change only if the gift panel reports that the
            // send went ahead.
            if (binding.giftView.sendGiftByClickAskForAnchor(CallStats.findProp(vpbMessageAskforgift.giftId), replyId)) {
                EventReporter.logGiftEvent("event_send_gift", targetJid, "chatroom", CallStats.findProp(vpbMessageAskforgift.giftId), "",
                        "star_ask_for_gifts ", "", "", false, false);
                vpbMessageAskforgift.sent = true;
                vpbMessageAskforgift.local = true;
                Message msg = message.getMessage();
                msg.setValueForKey(Boolean.TRUE, "message-reply");
                DaoCore.updateEntity(msg);
                RecyclerView.Adapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

        } else if (message instanceof GroupGiftMessage) {
            EventReporter.logRawEvent("event_groupmsg_view");
            GroupGiftMessage redGiftMessage = (GroupGiftMessage) message;
            // Stays -1 when the event has no stored message, and is passed to the unlock listener
            // as is.
            long msgId = -1L;

            Message msg = message.getMessage();
            if (msg != null) {
                msgId = msg.getId();
            }

            View shareView = view.findViewById(2131297621);
            // A locked group gift opens the unlock dialog, whose listener later calls
            // onUnlockGift. An unlocked one opens the image viewer.
            if (!redGiftMessage.unlocked) {
                new GroupGiftUnlockDialog(getContext(),
                        redGiftMessage.options, new GroupUnlockListener(this, redGiftMessage, msgId)).show();
                EventReporter.logRawEvent("event_groupmsg_unlock_show");
            } else {
                VideoPhotoActivity.start(getContext(), shareView, redGiftMessage.url);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        // Registers this fragment for account updates. onDestroy removes it.
        UserSession.getInstance().addAccountListener(this);

        setupRecyclerView(binding.messageList);
        // One controller instance is made the list's touch listener, the recorder's state and
        // progress listener and the thread store's listener. onDestroy clears those references.
        binding.messageList.setTouchEventListener(inputController = new InputStateController());
        ChatCore.getInstance().recorder().stateListener = inputController;
        ChatCore.getInstance().recorder().progressListener = inputController;
        ChatManager.getInstance().getThreadStore().listener = inputController;
        statusBarHeight = UIHelper.getStatusBarHeight(getContext());
        // Keyboard open and close events arrive in onKeyboardChange.
        KeyboardWatcher helper = new KeyboardWatcher(binding.getRoot());
        helper.listener = this;

        binding.inputView.setTargetJid(targetJid);
        binding.inputView.bindUserUi();
        binding.inputView.setAnchorInfo(unitPrice);
        binding.inputView.setInputStateController(inputController);
        binding.stickerView.setOnStickerClickListener(this);
        binding.stickerView.iCoinsEnoughSendEmojiListener = this;
        binding.stickerView.setEmojisPrice(unitPrice.msgChatPrice);
        binding.stickerView.setAnchorJid(targetJid);
        binding.giftView.setFragmentManager(getChildFragmentManager());
        binding.giftView.setICoinEnoughSendGiftListener(this);
        binding.giftView.setTargetJid(targetJid);

        // Starts true and is cleared below when ice-break is disabled or was already queried
        // today.
        boolean needInitMedia = true;
        int price = PriceManager.getInstance().getFreeCount(1, targetJid);
        // The free-call bar shows PriceManager's count before updateFreeCount refines it with
        // getRemainingFreeCount.
        binding.freeCallBar.freeCountText.setText(getString(2131887201, Integer.valueOf(price)));
        binding.freeCallBar.getRoot().setOnClickListener(new com.google.android.material.textfield.c_2(this, 3));

        binding.coinStoreButton.setOnClickListener(new ActionClickListener(this, 5));

        // Adds this fragment to the message hub's listeners, which delivers onNewMessage. It is
        // removed in onDestroy.
        ChatCore.getInstance().messageHub().listeners.add(this);

        // The service account's chat is titled with the app name and an office icon, and gets
        // neither the report button nor the polling timer.
        if (TextUtils.equals(targetJid, serviceJid)) {
            binding.titleBar.setTargetName(getString(2131886907,
                    MiApp.instance.getResources().getString(com.priretec.chat.R.string.app_name)));
            binding.titleBar.setOfficeIcon();
        } else {
            ActionItem item = actionItem;

            UserProfile profile = item.profile;
            if (profile != null) {
                binding.titleBar.setTargetName(profile.getName());
                binding.titleBar.setIcon(UserSession.getAvatarUrl(item.profile));
                binding.inputView.setUserName(item.profile.getName());
            }
            // If no profile is cached, it is fetched and stored on actionItem. The input view then
            // gets the name once it arrives.
            if (profile == null) {
                // The peer's profile, as the header loads it; the footer's add-friend toast names it.
                ApiHelper.requestUser(bindUntilDestroy(), targetJid, new ApiCallback() {
                    @Override
                    public final void onSuccess(Object object) {
                        actionItem.profile = UserProfile.convert((User) object);
                        if (binding != null) {
                            binding.inputView.setUserName(actionItem.profile.getName());
                        }
                    }

                    @Override
                    public final void onFail(String error) {
                    }
                });
            }
            // Other chats show the report action and start the 5-second polling.
            binding.titleBar.showReport();
            startUserTimer();
        }

        binding.titleBar.setSource(source);
        binding.titleBar.setTargetJid(targetJid);
        binding.touchLayout.setTouchDispatcher(binding.inputView);

        binding.touchLayout.setListener(new TouchLayoutListener() {
            // Deletes the partly recorded file from the app's files directory, stops the recorder
            // and hides the overlay.
            public final void onRecordCanceled() {
                if (inputController != null) {
                    VoiceRecorder recorder = ChatCore.getInstance().recorder();
                    Context context = MiApp.instance;
                    String fileName = recorder.fileName;
                    File file = new File(context.getFilesDir(), fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                    recorder.stop();
                }
                binding.recordOverlay.setVisibility(View.GONE);
            }

            // While the finger moves, true shows the overlay with one hint text and false lets the
            // controller show the other hint.
            public final void onCancelZoneChanged(boolean isSticker) {
                InputStateController controller = inputController;
                if (controller != null) {
                    if (isSticker) {
                        if (binding != null) {
                            if (binding.voiceTooShortTip.getVisibility() == View.VISIBLE) {
                                binding.voiceTooShortTip.setVisibility(View.GONE);
                            }
                            binding.recordHintText.setText(2131887021);
                            binding.recordOverlay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        controller.showRecordHint();
                    }
                }
            }

            public final void onRecordFinished(VoiceInput voice) {
                InputStateController controller = inputController;
                if (controller != null) {
                    MiMessageUserFragment fragment = MiMessageUserFragment.this;
                    if (binding != null) {
                        // If the session intercepts the send, only the overlay is hidden.
                        if (UserSession.getInstance().interceptCall(getContext(), "chatroom", "send_message")) {
                            binding.recordOverlay.setVisibility(View.GONE);
                        } else {
                            VoiceRecorder recorder = ChatCore.getInstance().recorder();
                            recorder.stop();
                            // A recording longer than one second is sent with its measured
                            // duration. Example: 1500ms is sent with duration 1500; 800ms gives
                            // code -1 and the too-short tip.
                            long duration = System.currentTimeMillis() - recorder.startTime;
                            VoiceRecorder.Result result;
                            if (duration > 1000L) {
                                result = new VoiceRecorder.Result(0, duration, recorder.fileName, true);
                            } else {
                                result = new VoiceRecorder.Result(-1, 0L, "", false);
                            }
                            if (result.success) {
                                voice.path = result.path;
                                voice.duration = result.duration;
                                onSend(voice);
                            } else if (result.code == -1 && binding != null) {
                                // Cancels earlier tip work so that two tips never overlap.
                                if (noticeDisposable != null) {
                                    noticeDisposable.dispose();
                                }
                                if (binding.recordOverlay.getVisibility() == View.VISIBLE) {
                                    binding.recordOverlay.setVisibility(View.GONE);
                                }
                                fadeIn(binding.voiceTooShortTip, new VoiceTipListener(fragment));
                            }
                            binding.recordOverlay.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        binding.touchLayout.attachToView(binding.inputView);

        // A new RateAlertManager is created on each initViews, replacing any earlier one.
        rateAlertManager = new RateAlertManager();

        // Preference changes arrive in onConfigurationChange.
        PreferenceStore.getInstance().addListener(this);

        IntentFilter filter = new IntentFilter("com.priretec.chat.ACTION_DELETE_CONVERSATION");
        filter.addAction("com.priretec.chat.UPDATE_FREE_CALL");
        // The receiver is unregistered in onDestroy through the same app-wide
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(chatReceiver, filter);

        updateFreeCount();

        IceBreakInfoConsumer replyConsumer = new IceBreakInfoConsumer();
        ApiConsumers errorConsumer = new ApiConsumers(12);
        if (IceBreakManager.isIceBreakEnabled(UserSession.getInstance().mainInfo)) {
            long lastShown = IceBreakManager.loadIceBreakStats().latestQueryRequestTime;
            if (lastShown != -1L) {
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // skip when it was already shown today
                if (Math.abs(unit.toDays(lastShown) - unit.toDays(System.currentTimeMillis())) <= 0L) {
                    needInitMedia = false;
                }
            }
        } else {
            needInitMedia = false;
        }
        // The flag goes through SwitchFunction(3) on an IO thread, and IceBreakInfoConsumer
        // receives the result on the main thread.
        Observable just = Observable.just(needInitMedia);
        Observable flow = just.onTerminateDetach().flatMap(new SwitchFunction(3));
        configSubscription = flow.onTerminateDetach()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        replyConsumer,
                        errorConsumer,
                        Functions.EMPTY_ACTION
                );
        // Sets whether the quick-reply entry is shown from the current main info.
        updateChatVisibility();
    }

    /**
     * The model is passed in the arguments under "unlock_message_model". pay runs only from the
     * dialog's onUnlocked callback, and the dialog uses getFragmentManager.
     */
    public final void showUnlockDialog(UnlockMessageModel data, Runnable pay) {
        UnlockMessageFragment dialog = new UnlockMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("unlock_message_model", data);
        dialog.setArguments(bundle);
        dialog.listener = new UnlockMessageFragment.Listener() {
            @Override
            public void onUnlocked() {
                pay.run();
            }
        };
        dialog.show(getFragmentManager(), "UnlockMessageFragment");
    }

    @Override
    public final void onKeyboardChange(int keyboardHeight, boolean isOpen) {
        // The open height is saved so that showGiftFooter and the ice-break dialog can size
        // themselves to the keyboard later.
        if (isOpen) {
            UIHelper.saveKeyboardHeight(keyboardHeight);
        } else {
            binding.inputView.setChatMessageBottom(16);
        }

        InputStateController controller = inputController;
        if (controller != null) {
            // Opening the keyboard sets state 3 and closes the gift and sticker panels. Closing it
            // resets state only if the keyboard was the open footer, so an open gift panel (state
            // 1) is left alone.
            if (isOpen) {
                controller.state = 3;
                setInputState(1);
                controller.hideGiftView();
                controller.hideStickerView();
                hideBottomMargin();
            } else if (controller.state == 3) {
                handler.postDelayed(new androidx.activity.k_2(this, 10), 200L);
                hideBottomMargin();
                controller.state = 0;
            }
        }

        // Keeps an open ice-break dialog above the keyboard. Example: screen height 2000 and
        // keyboard 800 give a visible bottom of 1200. A dialog from 900 to 1400 then gets a bottom
        // margin of base plus 200 plus the navigation bar inset. When the dialog already fits, or
        // the keyboard closes, the margin goes back to base.
        if (UIHelper.isValidActivity(getActivity())) {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(AddIceBreakDialog.class.getName());
            if (fragment instanceof AddIceBreakDialog && fragment.isAdded()) {
                AddIceBreakDialog replyFragment = (AddIceBreakDialog) fragment;
                ViewDataBinding replyBinding = replyFragment.binding;
                if (replyBinding != null) {
                    ViewGroup.MarginLayoutParams params =
                            (ViewGroup.MarginLayoutParams) ((AddIceBreakBinding) replyBinding).getRoot().getLayoutParams();
                    int baseMargin = replyFragment.baseMargin;
                    if (isOpen) {
                        int keyboard = UIHelper.ensureKeyboardHeight("default");
                        int[] location = new int[2];
                        ((AddIceBreakBinding) replyFragment.binding).getRoot().getLocationOnScreen(location);
                        int top = location[1];
                        int bottom = ((AddIceBreakBinding) replyFragment.binding).getRoot().getMeasuredHeight() + top;
                        int visibleBottom = replyFragment.screenHeight - keyboard;
                        if (bottom > visibleBottom) {
                            params.bottomMargin = UIHelper.getInsetNavigationBarHeight(MiApp.instance)
                                    + (baseMargin + bottom - visibleBottom);
                        } else {
                            params.bottomMargin = baseMargin;
                        }
                    } else {
                        params.bottomMargin = baseMargin;
                    }
                    ((AddIceBreakBinding) replyFragment.binding).getRoot().setLayoutParams(params);
                }
            }
        }
    }

    /**
     * Footer state shared by the message list, recorder, thread store and input view. state holds
     * 0 for closed, 1 for the gift panel and 3 for the keyboard. Its methods move between these
     * states and show or hide the matching panels.
     */
    public final class InputStateController implements InputStateCallback, FooterTouchHandler, RecordCallback {
        public int state = DEFAULT_FLAG;
        public final MiMessageUserFragment fragment = MiMessageUserFragment.this;

        public final MiMessageUserFragment getFragment() {
            return MiMessageUserFragment.this;
        }

        /** A touch on the message list while the footer is open collapses the input panels. */
        @Override
        public final void onBack() {
            collapse();
        }

        public final void showRecordHint() {
            if (binding == null) return;
            if (binding.voiceTooShortTip.getVisibility() == View.VISIBLE) {
                binding.voiceTooShortTip.setVisibility(View.GONE);
            }
            binding.recordHintText.setText(2131887022);
            binding.recordOverlay.setVisibility(View.VISIBLE);
        }

        /**
         * From state 3 it also hides both panels and the keyboard before resetting to 0. The reply
         * list closes even when nothing was open.
         */
        public final void collapse() {
            int oldState = state;
            if (oldState != 0) {
                if (oldState == 3) {
                    hideGiftView();
                    hideStickerView();
                    hideKeyboard();
                }
                state = 0;
                // The same runnable onKeyboardChange posts 200ms after the keyboard closes.
                handler.postDelayed(new androidx.activity.k_2(MiMessageUserFragment.this, 10), 200L);
                hideBottomMargin();
                EventCenter.getInstance().notifyPage("MessageChatView");
            }

            if (binding != null) {
                binding.inputView.closeReplyList();
            }
        }

        public final void showGiftFooter() {
            if (binding == null) return;

            // oldState is read before state is set to 1 (gift panel), so both the keyboard hide and the
            // analytics check see the state the footer was opened from.
            int oldState = state;
            if (oldState == 3) {
                hideKeyboard();
            }
            if (binding != null) {
                // The 8 passed here, and by showKeyboard, differs from the 16 used when the
                // keyboard closes.
                binding.inputView.setChatMessageBottom(8);
            }
            state = 1;
            setInputState(0);
            hideStickerView();

            // Reports the footer as shown only if the gift view was hidden or another footer was
            // open, so repeated taps on an open gift panel are not counted again.
            if (binding.giftView.getVisibility() != View.VISIBLE
                    || oldState != 1) {
                ArrayMap map = EventReporter.buildBaseParams();
                map.put("is_user", Boolean.TRUE);
                EventReporter.sendEvent("event_chatroom_gift_footer_show", map);
            }
            ViewGroup.LayoutParams params = binding.bottomPanel.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Example: a saved keyboard height of 700px plus 60dp of extra height gives the
            // panel's height.
            params.height = UIHelper.ensureKeyboardHeight("default") + giftPanelHeight;
            binding.bottomPanel.setLayoutParams(params);

            // Posted so that it runs after the touch layout has taken the new panel height.
            binding.touchLayout.post(new androidx.activity.g_2(MiMessageUserFragment.this, 8));
            binding.bottomPanel.setVisibility(View.VISIBLE);
            binding.giftView.setVisibility(View.VISIBLE);

            EventReporter.logGiftMenuShow("chatroom",
                    targetJid, "", "",
                    false, false);
        }

        /**
         * Focuses the input and collapses the bottom panel before asking the system for the
         * keyboard.
         */
        public final void showKeyboard() {
            if (binding != null) {
                binding.inputView.setChatMessageBottom(8);
                binding.inputView.requestViewFocus();
                hideBottomMargin();
                setInputState(1);
                UIHelper.showSystemKeyBoard(getContext(), binding.inputView.getFocusView());
            }
        }

        /**
         * Only changes the view when it is visible.
         */
        public final void hideGiftView() {
            if (binding == null) return;
            if (binding.giftView.getVisibility() == View.VISIBLE) {
                binding.giftView.setVisibility(View.GONE);
            }
        }

        public final void hideStickerView() {
            if (binding == null) return;
            if (binding.stickerView.getVisibility() == View.VISIBLE) {
                binding.stickerView.setVisibility(View.GONE);
            }
        }
    }

    /** The message list's touch listener that is told when the list is touched outside the open footer. */
    public interface FooterTouchHandler extends FooterTouchListener {
        void onBack();
    }

    public final void showUserBanner(String userName) {

        if (getContext() == null || binding == null) return;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // A new banner is inflated into bannerContainer on each call, placed 52dp below the
        // container's top.
        BannerUserDeletedBinding binding = DataBindingUtil.inflate(inflater, com.priretec.chat.R.layout.banner_user_deleted, this.binding.bannerContainer, true);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.getRoot().getLayoutParams();
        params.topMargin = DensityUtils.dpToPx(52);
        binding.getRoot().setLayoutParams(params);

        View.OnClickListener clickListener = new ClickActions(3, this, binding);
        binding.closeButton.setOnClickListener(clickListener);
        binding.bannerLayout.setVisibility(View.VISIBLE);

        String bannerContent = MiApp.instance.getResources().getString(2131886601, userName);
        // Finds the name inside the formatted text to color it. Example: if userName "abc" appears
        // at index 0, characters 0 to 3 are colored. If it is not found, the text stays plain.
        int index = bannerContent.indexOf(userName);

        SpannableString ss = new SpannableString(MiApp.instance.getResources().getString(2131886601, userName));

        if (index >= 0) {
            ss.setSpan(new ForegroundColorSpan(MiApp.instance.getResources().getColor(2131099754)),
                    index, index + userName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.messageText.setText(ss);
    }

    @Override
    public final void onSend(InputMessage message) {

        int msgType = message.getType();
        ActionItem item = actionItem;
        if (msgType == 0) {
            TextInput textMessage = (TextInput) message;

            co.chatsdk.core.handlers.ThreadHandler sender = z_2.h0();
            co.chatsdk.core.dao.Thread thread = item.getThread();
            String txt = textMessage.text;
            sender.sendMessageWithText(txt, thread, null, 0, null).subscribeWith(
                    new MiAbsMessageFragment.SendObserver());
            consumeFreeMessage(textMessage.paid);

        } else if (msgType == 1) {
            VoiceInput textMessage = (VoiceInput) message;

            z_2.h0();
            String url = textMessage.path;
            long len = textMessage.duration;

            Observable flow = z_2.h0().sendMessageWithRecord(url, len, item.getThread(), null, null);
            flow.map(new VoiceSendMapper())
                    .subscribeWith(new MiAbsMessageFragment.SendObserver());
            consumeFreeMessage(textMessage.paid);
        } else if (msgType == 2) {
            StickerInput stickerMessage = (StickerInput) message;
            z_2.h0();
            VCProto.Material material = stickerMessage.material;
            String name = material.name;
            String id = material.id;
            String thumbUrl = material.thumbUrl;
            Observable flow = z_2.h0().sendMessageWithSticker(thumbUrl, id, name, item.getThread(), null, 0);
            flow.map(new StickerSendMapper())
                    .subscribeWith(new MiAbsMessageFragment.SendObserver());
            consumeFreeMessage(stickerMessage.paid);
        } else if (msgType == 3) {
            // A gift is sent only if the session does not intercept it. A gift without a source
            // uses the plain SendObserver, and one with a source passes it on.
            if (!UserSession.getInstance().interceptCall(getContext(), "chatroom", "send_message")) {
                GiftInput textMessage = (GiftInput) message;
                if (TextUtils.isEmpty(textMessage.source)) {
                    MessageSender sender = ChatCore.getInstance().sender();
                    sender.sendGift(item, textMessage.prop, textMessage.combo, textMessage.count, "message", null, 0)
                            .subscribeWith(new MiAbsMessageFragment.SendObserver());

                } else {
                    MessageSender sender = ChatCore.getInstance().sender();
                    sender.sendGift(item, textMessage.prop, textMessage.combo, textMessage.count, "message", null, 0)
                            .subscribeWith(new MiAbsMessageFragment.SendObserver(textMessage.source));
                }
                EventReporter.logGiftEvent("event_send_gift",
                        targetJid, "chatroom", textMessage.prop, "", textMessage.source, "", "", false, false);

                // Example: a gemsPrice of 50 takes a cached balance of 300 down to 250 at once.
                int coins = textMessage.prop.gemsPrice;
                // The send takes the gift's price from the cached balance, as the server takes it
                // (onSendFailed gives it back).
                VCProto.AccountInfo info = UserSession.getInstance().getAccountInfo();
                if (info != null && info.userAccount != null) {
                    info.userAccount.gemsBalance -= coins;
                    UserSession.getInstance().setAccountInfo(info);
                }
                // Animated or full-screen gifts play now, and others only preload their effect
                // file.
                if (GiftUtils.isAnimated(textMessage.prop)
                        || GiftUtils.isFullScreen(textMessage.prop)) {
                    playGiftAnimation(textMessage.prop);
                } else if (!GiftUtils.isFullScreen(textMessage.prop)) {
                    String effectPath = GiftUtils.getEffectPath(textMessage.prop);
                    EffectLoader.getInstance().preload(effectPath);
                }
            }
        } else if (msgType == 4) {
            ImageInput textMessage = (ImageInput) message;
            z_2.h0();
            String[] src = ChatCore.getInstance().imageHelper().splitUrls(textMessage.path);
            Observable flow = z_2.h0().sendMessageWithImage(src[0], src[1], item.getThread(), null, false, 0, null);
            // Image and video sends are subscribed on an IO thread and observed on the main
            // thread; text, voice and sticker sends are not.
            flow.map(new ImageSendMapper())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new MiAbsMessageFragment.SendObserver());
            consumeFreeMessage(textMessage.paid);

        } else if (msgType == 6) {
            VideoInput textMessage = (VideoInput) message;
            z_2.h0();
            Observable flow = z_2.h0().sendMessageWithVideo(textMessage.path, null, item.getThread(), null, false, 0, null);
            flow.map(new VideoSendMapper())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new MiAbsMessageFragment.SendObserver());
            consumeFreeMessage(textMessage.paid);
        }

        // lazily create the shared prompt instance
        if (NotificationPermissionHelper.instance == null) {
            synchronized (NotificationPermissionHelper.class) {
                if (NotificationPermissionHelper.instance == null) {
                    NotificationPermissionHelper.instance = new NotificationPermissionHelper();
                }
            }
        }
        // requireActivity throws if the fragment is no longer attached.
        NotificationPermissionHelper.instance.requestPermission(requireActivity());
    }

    @SuppressLint("CheckResult")
    @Override
    public final void onNewMessage(co.chatsdk.core.dao.Thread thread, CallEvent message) {
        // Messages for other threads are ignored.
        if (isCurrentThread(thread)) {
            // A peer's text is translated while the translate switch is on (TranslateManager skips
            // the user's own messages and those already translated).
            if (message instanceof translate.TranslatableMessage) {
                TranslateManager.getInstance().translate((translate.TranslatableMessage) message);
            }
            super.onNewMessage(thread, message);
            // A video invite that arrives is reported as shown, with the peer jid under both keys.
            if (message instanceof VideoInviteMessage) {
                String reportedJid = targetJid;
                String targetJid = this.targetJid;
                ArrayMap params = EventReporter.buildBaseParams();
                params.put("star_jid", reportedJid);
                params.put("targetJid", targetJid);
                EventReporter.sendEvent("event_user_receive_video_invite_show", params);
            }

            showTranslation(message);
            if (message instanceof LanguageMessage) {
                LanguageMessage pMessage = (LanguageMessage) message;
                MessageRights msgRights = pMessage.rights;
                // Rights 1, 2 or 3 mark a message for the free-access tip. Right 3 picks one text
                // and right 2 the other. With only right 1, the method returns without a tip.
                boolean viewPrivate = msgRights != null && (msgRights.has(1) || msgRights.has(2) || msgRights.has(3));
                if (!viewPrivate) {
                    return;
                }
                String freeTips;
                if (pMessage.rights.has(3)) {
                    freeTips = MiApp.instance.getResources().getString(2131886974);
                } else {
                    if (!pMessage.rights.has(2)) {
                        return;
                    }
                    freeTips = MiApp.instance.getResources().getString(2131886913);
                }

                if (binding == null) return;
                if (!UIHelper.isValidActivity(getActivity())) return;

                FreeAccessTip timer = new FreeAccessTip();

                ConstraintLayout container = binding.tipsContainer;
                Activity ctx = UIHelper.getActivityFromView(container);
                if (!UIHelper.isValidActivity(ctx)) {
                    return;
                }

                container.setVisibility(View.VISIBLE);
                // The container holds at most one tip. Extra children are cleared, and a single
                // child is rebound.
                if (container.getChildCount() > 1) {
                    container.removeAllViews();
                }

                ToastFreeAccessBinding tips = null;
                if (container.getChildCount() == 1) {
                    try {
                        // If the existing child cannot be bound as this tip layout, it is removed
                        // and a new one is inflated.
                        tips = (ToastFreeAccessBinding) DataBindingUtil.bind(container.getChildAt(0));
                    } catch (Exception e) {
                        container.removeAllViews();
                        tips = null;
                    }
                }

                if (tips == null) {
                    LayoutInflater inflater = LayoutInflater.from(container.getContext());
                    tips = DataBindingUtil.inflate(inflater, com.priretec.chat.R.layout.toast_free_access, container, true);
                    tips.getRoot().addOnAttachStateChangeListener(new TipAttachListener(container, tips));
                }
                View view = tips.getRoot();

                // Clears the previous animation and the pending dismiss task kept in the view's
                // tag, so a new tip gets the full 5 seconds.
                view.animate().setUpdateListener(null);
                view.animate().setListener(null);
                view.animate().cancel();
                Object obj = view.getTag();
                if (obj instanceof Runnable) {
                    view.removeCallbacks((Runnable) obj);
                }
                tips.tipText.setText(freeTips);
                // The dismiss task is kept in the tag so that a later tip can cancel it.
                TipDismissTask dismissTask = new TipDismissTask(timer, ctx, tips, container, 1);
                view.setTag(dismissTask);
                view.animate().translationY(0f).setDuration(200L).start();
                view.postDelayed(dismissTask, 5000L);
            }
        }
    }

    /**
     * Dismisses the previous popup first. A new one is shown only for a translatable message with
     * translateFlag 1, a TranslationExtra holding at least one translation, and a status that is
     * not TranslateSuccess.
     */
    public final void showTranslation(CallEvent msg) {
        if (binding == null) return;
        if (msg == null) return;
        if (replyTask != null) {
            ((TranslationPopupController) replyTask).dismiss();
            replyTask = null;
        }

        final int toastTopMargin = DensityUtils.dpToPx(10);
        final FragmentActivity ctx = getActivity();
        final ConstraintLayout container = binding.topContainer;
        final String jid = this.targetJid;
        TranslationCallback callback = new TranslationCallback(this, toastTopMargin);

        if (!UIHelper.isValidActivity(ctx)) return;
        if (!(msg instanceof translate.TranslatableMessage)) return;
        if (msg.translateFlag != 1L) return;
        if (!(msg.extra instanceof TranslationExtra)) return;
        translate.TranslatableMessage translatable = (translate.TranslatableMessage) msg;
        if (translatable.getTranslateStatus() == TranslateState.TranslateSuccess) {
            return;
        }
        List<String> transList = ((TranslationExtra) msg.extra).getTranslations();
        if (transList == null || transList.isEmpty()) return;
        TranslationExtra extra = (TranslationExtra) msg.extra;

        PopupTranslationBinding tb = DataBindingUtil.inflate(LayoutInflater.from(ctx), 2131493159, container, true);
        tb.getRoot().bringToFront();

        int statusBarHeight = UIHelper.getInsetStatusBarHeight(MiApp.instance);
        View content = tb.contentLayout;
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) content.getLayoutParams();
        // Adds the status-bar inset to the layout's top margin so the popup clears the status bar.
        params.topMargin += statusBarHeight;
        content.setLayoutParams(params);

        String text1, text2;
        // One translation fills only the first line and hides the second. Two or more fill both
        // lines from the first two entries.
        if (transList.size() < 2) {
            text1 = transList.get(0);
            text2 = null;
        } else {
            text1 = transList.get(0);
            text2 = transList.get(1);
        }
        tb.firstLine.setText(text1);
        TextView secondLine = tb.secondLine;
        secondLine.setText(text2);
        if (TextUtils.isEmpty(text2)) {
            secondLine.setVisibility(View.GONE);
        }

        TranslationPopupController controller = new TranslationPopupController(tb, container, callback);
        TranslationViewModel vm = new TranslationViewModel(text1, text2, controller, translatable, jid, extra, callback);
        tb.setViewModel(vm);

        final View view = tb.card;
        view.animate().translationY(0f).setDuration(400L).start();
        // PopupTask is posted so that it runs once the popup card is laid out.
        view.post(new PopupTask(1, callback, controller, tb));
    }

    @SuppressLint("CheckResult")
    public final void startUserTimer() {
        if (userInfoSubscription != null) {
            userInfoSubscription.dispose();
        }
        if (TextUtils.isEmpty(targetJid)) return;

        if (binding == null) return;

        Observable timer = Observable.interval(0L, 5L, TimeUnit.SECONDS, Schedulers.computation())
                .compose(bindUntilDestroy());
        Observable flow = timer.onTerminateDetach().flatMap(new UserFragmentLambda(this, 0));
        userInfoSubscription = flow.onTerminateDetach()
                .subscribe(
                        new com.facebook.s_2(10),
                        new com.facebook.t_2(12),
                        Functions.EMPTY_ACTION);
    }

    @Override
    public final void onMainInfo(VCProto.MainInfoResponse response) {
        updateChatVisibility();
    }

    public final void updateChatVisibility() {
        // The quick-reply entry follows the ice-break switch, and the reply list is closed when it
        // is turned off.
        boolean feature = IceBreakManager.isIceBreakEnabled(UserSession.getInstance().mainInfo);
        if (feature) {
            binding.quickReplyEntry.setVisibility(View.VISIBLE);
        } else {
            binding.quickReplyEntry.setVisibility(View.GONE);
            binding.inputView.closeReplyList();
        }
    }

    public final void updateFreeCount() {
        if (binding == null) return;

        // The final visibility comes from the count below. A disabled session counts 0, so both
        // settings agree.
        if (UserSession.getInstance().isFreeCallDisabled()) {
            binding.freeCallBar.freeBadge.setVisibility(View.GONE);
        } else {
            binding.freeCallBar.freeBadge.setVisibility(View.VISIBLE);
        }

        int price = getRemainingFreeCount();
        binding.freeCallBar.freeBadge.setVisibility(price > 0 ? View.VISIBLE : View.GONE);
        binding.freeCallBar.freeCountText.setText(getString(2131887201, Integer.valueOf(price)));

        // The bar's click listener is replaced on each refresh.
        binding.freeCallBar.getRoot().setOnClickListener(new com.facebook.k_2(this, 4));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventCenter.getInstance().register(configListener);
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        int freeCount = CoinWallet.getInstance().getFreeMessageCount();
        boolean vip = CoinWallet.getInstance().isVip();
        boolean isDiamond = vip || freeCount == 0;
        if (isDiamond) {
            int position = -1;
            ChatMessageAdapter adapter = this.adapter;
            if (adapter != null) {
                int count = adapter.getMessageCount();
                for (int i = 0; i < count; i++) {
                    if (adapter.getMessage(i) instanceof EmptyMessage) {
                        position = i;
                        break;
                    }
                }
            }
            if (position >= 0) {
                ChatMessageAdapter listAdapter = this.adapter;
                listAdapter.getItems().remove(position);
                listAdapter.notifyItemRemoved(position);
            }
        }
    }

    @Override
    public final void onConfigurationChange(PreferenceStore.ChangeEvent<?> item) {
        // Turning translation on fades the translate tip in, and turning it off fades it out.
        if (item.has("is_open_translate")) {
            if (PreferenceStore.getInstance().getBoolean("is_open_translate")) {
                if (binding != null) {
                    if (translateDisposable != null) {
                        translateDisposable.dispose();
                    }
                    fadeIn(binding.translateTip, new TranslateTipListener(this));
                }
            } else {
                hideTranslate();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.messageList.setTouchEventListener(null);
        }
        // Releases the shared message store from ChatManager.
        ChatManager.getInstance().getMessageStore().release();
        ChatCore.getInstance().recorder().stateListener = null;
        ChatCore.getInstance().recorder().progressListener = null;
        ChatManager.getInstance().getThreadStore().listener = null;
        ChatCore.getInstance().messageHub().listeners.remove(this);
        EventCenter.getInstance().unregister(configListener);
        PreferenceStore.getInstance().removeListener(this);
        UserSession.getInstance().removeAccountListener(this);
        if (translateDisposable != null) {
            translateDisposable.dispose();
        }
        if (noticeDisposable != null) {
            noticeDisposable.dispose();
        }
        if (userInfoSubscription != null) {
            userInfoSubscription.dispose();
        }
        LocalBroadcastManager.getInstance(MiApp.instance).unregisterReceiver(chatReceiver);
        if (replyTask != null) {
            ((TranslationPopupController) replyTask).dismiss();
            replyTask = null;
        }

        if (configSubscription != null) {
            configSubscription.dispose();
        }
    }

    @Override
    public final void onFriend(String name, String state) {
        super.onFriend(name, state);
        // When the peer becomes a friend, the request row is removed (the button's parent) and the
        // avatar is refreshed.
        if (TextUtils.equals(name, targetJid)) {
            if (binding == null) return;
            View requestButton = binding.topContainer.findViewById(com.priretec.chat.R.id.actionButton);
            if (requestButton != null) binding.topContainer.removeView((View) requestButton.getParent());
            ActionItem item = actionItem;
            if (item == null) return;
            UserProfile profile = item.profile;
            if (profile != null) {
                binding.titleBar.setIcon(UserSession.getAvatarUrl(profile));
            }
        }
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // The peer is polled only while the fragment is visible.
        if (isVisible) {
            startUserTimer();
        } else if (userInfoSubscription != null) {
            userInfoSubscription.dispose();
        }
    }

    @Override
    public final void onSendFailed(CallEvent msg) {
        if (msg.state != DeliveryState.SendFailed) {
            return;
        }
        if (msg instanceof TranslatableMessage) {
            TranslatableMessage redGift = (TranslatableMessage) msg;
            long refund = redGift.price;
            VCProto.AccountInfo info = UserSession.getInstance().getAccountInfo();
            if (info != null) {
                VCProto.UserAccount userAccount = info.userAccount;
                if (userAccount != null) {
                    userAccount.gemsBalance += refund;
                    UserSession.getInstance().setAccountInfo(info);
                }
            }
        } else {
            if (CoinWallet.getInstance().getFreeMessageCount() == 0
                    && PreferenceStore.getInstance().getBoolean("free_message_used")) {
                long refund = 1;
                VCProto.AccountInfo info = UserSession.getInstance().getAccountInfo();
                if (info != null) {
                    VCProto.UserAccount userAccount = info.userAccount;
                    if (userAccount != null) {
                        userAccount.gemsBalance += refund;
                        UserSession.getInstance().setAccountInfo(info);
                    }
                }
            }
        }
    }

}
