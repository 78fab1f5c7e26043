package com.priretec.chat.module.chat.content;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import androidx.appcompat.app.z_2;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.module.live.MiLiveActivity;
import com.priretec.chat.utility.UIHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import account.MainInfoListener;
import account.PriceManager;
import app.chat.state.TranslatableMessage;
import app.model.material.ItemListener;
import app.model.material.MaterialItem;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.module.chat.footer.sticker.EmojisView;
import account.CoinWallet;
import input.InputSendListener;
import input.StickerInput;
import chat.dispatch.CallbackDispatcher;
import chat.dispatch.FriendManager;
import chat.manager.ChatManager;
import chat.manager.ThreadMessageListener;
import chatcore.MessageHub;
import config.AppConfig;
import convert.MessageConverter;
import effects.EffectLoader;
import gifts.GiftUtils;
import ratealert.RateAlertManager;
import session.UserSession;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.ui.widgets.ActionDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.bootstrap.MultiCallback;
import app.chat.state.CountMessage;
import app.chat.state.LanguageMessage;
import app.chat.state.StickerMessage;
import app.dispatch2.TaggedCallback;
import app.ime.TaskDispatcher;
import base.BaseFragment;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import callback.MessageListener;
import chat.adapter.ChatMessageAdapter;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import conversation.ActionItem;
import event.CallEvent;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import rxutil.RxUtils;

/**
 * Base of the chat screens with one peer (targetJid): loads the thread's history 30 messages a
 * page into adapter, newest last, prepends older pages on demand, and offers the long-press menu
 * of a message. Subclasses give the layout and react to account info, friend requests and calls.
 */
public abstract class MiAbsMessageFragment<B extends ViewDataBinding> extends BaseFragment<B>
        implements MessageListener, MessageHub.Listener, FriendManager.FriendEventListener, MainInfoListener,
        ItemListener, EmojisView.CoinsEnoughListener, ThreadMessageListener {
    public static final int REQUEST_CODE = 0;
    /** Messages per loaded page. */
    public static final int PAGE_SIZE = 30;

    public String targetJid;
    /** The conversation: the peer, the peer's profile and the 1:1 thread. */
    public ActionItem actionItem;
    public ChatMessageAdapter adapter;
    public RecyclerView recyclerView;
    public final Pagination pagination = new Pagination();
    public boolean isLoading;
    public boolean isRefreshing;
    public boolean threadReady;
    public VCProto.AccountInfo accountInfo;
    public VCProto.UnitPrice unitPrice;
    /** Where the peer's pending friend request came from. */
    public String friendSource;

    /** Main-thread handler of the screen's delayed steps. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The app's service account: its chat gets no report option and no user polling. */
    public String serviceJid;
    /** Where the chat was opened from (extra "SOURCE"). */
    public String source;
    /** The source a video call started from this chat reports. */
    public String callSource = "chatroom";
    /** Story line the chat came from, handed on to the gift panel and the call; -1 without one. */
    public String storyId = "";
    public int step = -1;
    public int statusBarHeight;
    /** The peer's prices once applyUnitPrice has taken them; null before. */
    public VCProto.UnitPrice priceInfo;
    public RateAlertManager rateAlertManager;
    /** The message list (the list of the binding once setupRecyclerView has run). */
    public RecyclerView listView;

    /** Paging state of the history: hasMore while older messages may exist. */
    public static final class Pagination {
        public boolean loading;
        public boolean hasMore = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            targetJid = arguments.getString("TARGET_JID");
        }
        actionItem = new ActionItem();
        actionItem.jid = targetJid;
    }

    /** The chat screen starts on its own steps: onChatStart, then onChatInit once the thread is open. */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        onChatStart();
    }

    /** Reads the source, the service account and the prices, then opens the thread. */
    public void onChatStart() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            source = arguments.getString("SOURCE");
            storyId = arguments.getString("story_id", "");
            step = arguments.getInt("step", -1);
        }
        serviceJid = AppConfig.serviceAccount.getJid();
        onPriceChanged();
        FriendManager.getInstance().addListener(this);
        // A request the peer sent shows as the chat's request row (CallbackDispatcher case 6).
        RxUtils.subscribeWithLifecycle(ApiProvider.friendRelativeRequest(RequestParams.create().put("targetJid", targetJid)),
                bindUntilDestroy(), new CallbackDispatcher(this, 6));
        UserSession.getInstance().addMainInfoListener(this);
        ChatManager.getInstance().getConversationManager().listeners.add(this);
        loadThread();
    }

    /** The thread is open: builds the views and loads the history. */
    public void onChatInit() {
        loadMessages();
    }

    /** The views are built, before the history loads. */
    public void onChatReady() {
    }

    /** The chat is shown again for the same peer. */
    public void onChatReload() {
        loadMessages();
    }

    /** The chat screen goes away. */
    public void onChatLeave() {
    }

    public void loadUser() {
    }

    /** The peer's prices changed. */
    public void onPriceChanged() {
        unitPrice = PriceManager.getInstance().getUnitPrice(targetJid);
        applyUnitPrice();
    }

    /** Takes the peer's prices as the ones this chat charges (getPrice reads them). */
    public void applyUnitPrice() {
        priceInfo = PriceManager.getInstance().getUnitPrice(targetJid);
        unitPrice = priceInfo;
    }

    /** Free calls left with the peer. */
    public int getRemainingFreeCount() {
        return PriceManager.getInstance().getFreeCount(1, targetJid);
    }

    public void finishChat() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /** True when the back press may close the screen. */
    public boolean onBackPressed() {
        return true;
    }

    public void hideKeyboard() {
    }

    public ImageView getStickerButton() {
        return null;
    }

    public void showGiftPanel() {
    }

    /** Shows the sticker (2) or gift (1) panel; 0 closes both. */
    public void switchPanel(int panel) {
        if (panel == 1) {
            showGiftPanel();
        }
    }

    /** The room under the list changed (a panel opened or closed): the newest row stays in sight. */
    public void updateBottomMargin() {
        scrollToBottom();
    }

    public void scrollToBottom() {
        if (listView != null && adapter != null && adapter.getItemCount() > 0) {
            listView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /** The rows of the list are the adapter's; clicks come back to this fragment. */
    public void setupRecyclerView(RecyclerView list) {
        recyclerView = list;
        listView = list;
        adapter = new ChatMessageAdapter(this, actionItem.thread == null ? "" : actionItem.thread.getEntityID());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(true);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy < 0 && layoutManager.findFirstVisibleItemPosition() == 0) {
                    loadMoreMessages();
                }
            }
        });
    }

    /** A loaded page of the history replaces the rows shown. */
    public void onMessagesLoaded(List<CallEvent> loadedList) {
        isLoading = false;
        if (adapter == null) {
            return;
        }
        List<Object> items = (List<Object>) adapter.getItems();
        items.clear();
        for (CallEvent event : loadedList) {
            adapter.addMessage(event);
        }
        pagination.hasMore = actionItem != null && actionItem.thread != null && actionItem.thread.getMessages().size() > PAGE_SIZE;
        scrollToBottom();
    }

    /** The message is in the thread open here. */
    public boolean isCurrentThread(Thread thread) {
        return thread != null && actionItem != null && actionItem.thread != null
                && TextUtils.equals(thread.getEntityID(), actionItem.thread.getEntityID());
    }

    /** A message arrived in (or was sent to) the open thread: it is added at the bottom. */
    @Override
    public void onNewMessage(Thread thread, CallEvent message) {
        if (message == null || adapter == null || !isCurrentThread(thread)) {
            return;
        }
        int index = indexOfMessageId(message.getMessageId());
        if (index >= 0) {
            ((List<Object>) adapter.getItems()).set(index, message);
            adapter.notifyItemChanged(index);
            return;
        }
        adapter.addMessage(message);
        scrollToBottom();
        onMessageAdded(message);
    }

    /** Row of the stored message with the id, or -1. */
    private int indexOfMessageId(String messageId) {
        if (messageId == null) {
            return -1;
        }
        List<?> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof CallEvent && messageId.equals(((CallEvent) item).getMessageId())) {
                return i;
            }
        }
        return -1;
    }

    public void onMessageAdded(CallEvent message) {
    }

    /** A row's message changed (its translation arrived): the row shows it again. */
    @Override
    public void onMessageUpdated(CallEvent message) {
        int index = adapter == null ? -1 : adapter.indexOfMessage(message);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onMessageLongPress(CallEvent message) {
    }

    @Override
    public void onThreadMessageAction(Thread thread, CallEvent message) {
    }

    /** A send failed; the row shows its state again. */
    @Override
    public void onSendFailed(CallEvent message) {
    }

    /** Sends the message again (or, from the input, for the first time). */
    public void sendMessage(CallEvent message) {
    }

    public void requestSms() {
    }

    public void requestRewardSms() {
    }

    /** The user unlocked (or refused to unlock) a group gift message. */
    public void onUnlockGift(boolean unlock, TranslatableMessage message) {
    }

    @Override
    public void onMainInfoLoaded(VCProto.MainInfoResponse mainInfoResponse) {
        onMainInfo(mainInfoResponse);
    }

    public void onMainInfo(VCProto.MainInfoResponse response) {
    }

    @Override
    public void onFriend(String jid, String source) {
        if (TextUtils.equals(jid, targetJid)) {
            UIHelper.addFriend(jid);
        }
    }

    @Override
    public void onFriendRejected(String jid, String source) {
    }

    @Override
    public void onFriendRequest(String jid, String source) {
        if (TextUtils.equals(jid, targetJid)) {
            friendSource = source;
            showFriendRequest();
        }
    }

    @Override
    public void onUnfriend(String jid) {
        if (TextUtils.equals(jid, targetJid)) {
            UIHelper.removeFriend(jid);
        }
    }

    @Override
    public boolean interceptTrack(String jid) {
        return false;
    }

    /** A sticker tapped in the sticker panel is sent to the peer (as a free message when some are left). */
    @Override
    public void onItemReceived(MaterialItem item) {
        if (item == null || item.material == null || !(this instanceof InputSendListener)) {
            return;
        }
        StickerInput sticker = new StickerInput();
        sticker.material = item.material;
        sticker.paid = !CoinWallet.getInstance().isVip() && CoinWallet.getInstance().getFreeMessageCount() > 0;
        ((InputSendListener) this).onSend(sticker);
    }

    /**
     * A sticker tapped while the panel knows no price (0): it is sent when the coins cover the
     * peer's message price as known now, otherwise the coin store opens.
     */
    @Override
    public void onNotEnoughCoins(VCProto.Material material) {
        if (!CoinWallet.getInstance().hasEnoughGems(PriceManager.getInstance().getPrice(0, targetJid))) {
            CoinStoreFragment.showIn(getContext(), "chatroom", targetJid);
            return;
        }
        onItemReceived(new MaterialItem(material));
    }

    /** The video call button of the footer. */
    public void requestVideoCall(String jid) {
        startVideoCall(callSource);
    }

    /** Calls the peer unless the session blocks calls. */
    public void startVideoCall(String source) {
        if (getContext() == null || UserSession.getInstance().interceptCall(getContext(), "chatroom", "video_call")) {
            return;
        }
        MiLiveActivity.start(getContext(), targetJid, source, UIHelper.getRoot(getContext()),
                PriceManager.getInstance().getPrice(1, targetJid), storyId, step);
    }

    /** Plays the gift's effect over the chat; an effect not on the device yet is fetched first. */
    public void playGiftAnimation(VCProto.VPBProp prop) {
        if (prop == null || !(getView() instanceof ViewGroup)) {
            return;
        }
        String path = GiftUtils.getEffectPath(prop);
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            EffectLoader.getInstance().preload(path);
            return;
        }
        ViewGroup root = (ViewGroup) getView();
        LottieAnimationView effect = new LottieAnimationView(root.getContext());
        root.addView(effect, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        effect.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                root.removeView(effect);
            }
        });
        try {
            effect.setAnimation(new FileInputStream(path), path);
            effect.playAnimation();
        } catch (IOException e) {
            root.removeView(effect);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        FriendManager.getInstance().removeListener(this);
        UserSession.getInstance().removeMainInfoListener(this);
        ChatManager.getInstance().getConversationManager().listeners.remove(this);
        onChatLeave();
    }

    /** Opens the thread with the peer off the main thread; TaskDispatcher 5 marks it ready. */
    public void loadThread() {
        if (targetJid == null) {
            return;
        }
        Single.fromCallable(() -> {
            User user = z_2.q().loadUserFromJid(targetJid);
            actionItem.user = user;
            Thread thread = z_2.h0().threadWith(user);
            actionItem.thread = thread;
            return thread;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskDispatcher(this, 5), error -> showLoading(false));
    }

    public void setThreadReady(boolean ready) {
        threadReady = ready;
        if (ready) {
            onChatInit();
        }
    }

    /** Loads the newest page of the thread. */
    public void loadMessages() {
        if (actionItem == null || actionItem.thread == null || isLoading) {
            return;
        }
        isLoading = true;
        Single.fromCallable(() -> pageBefore(0)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageListConsumer(this), error -> isLoading = false);
    }

    /**
     * Loads the page older than the messages shown, with a loading item at the top meanwhile (the
     * adapter's message-load row, StickerMessage).
     */
    public void loadMoreMessages() {
        if (pagination.loading || !pagination.hasMore || adapter == null || actionItem.thread == null) {
            return;
        }
        pagination.loading = true;
        adapter.getItems().add(0, new StickerMessage());
        adapter.notifyItemInserted(0);
        int shown = countMessages();
        Single.fromCallable(() -> pageBefore(shown)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoreMessagesConsumer(this), error -> pagination.loading = false);
    }

    private int countMessages() {
        List<Message> messages = actionItem.thread.getMessages();
        for (Object item : adapter.getItems()) {
            if (item instanceof CallEvent && ((CallEvent) item).getMessage() != null) {
                for (int i = 0; i < messages.size(); i++) {
                    if (TextUtils.equals(((CallEvent) item).getMessage().getEntityID(), messages.get(i).getEntityID())) {
                        return messages.size() - i;
                    }
                }
            }
        }
        return 0;
    }

    /** Up to PAGE_SIZE messages older than the newest skip ones, oldest first. */
    private List<Message> pageBefore(int skip) {
        List<Message> messages = actionItem.thread.getMessages();
        int end = Math.max(0, messages.size() - skip);
        int start = Math.max(0, end - PAGE_SIZE);
        return new ArrayList<>(messages.subList(start, end));
    }

    /** The rows for the given messages, in the same order. */
    public static ArrayList convertMessages(MiAbsMessageFragment fragment, List list) {
        ArrayList<CallEvent> events = new ArrayList<>();
        for (Object item : list) {
            CallEvent event = fragment.toEvent((Message) item);
            if (event != null) {
                event.prepare();
                events.add(event);
            }
        }
        return events;
    }

    /** The history holds no older page. */
    public static void handleEndOfList(MiAbsMessageFragment fragment, List list) {
        fragment.pagination.hasMore = false;
    }

    /** The row shown for a stored message, or null for one this chat does not show. */
    public CallEvent toEvent(Message message) {
        return MessageConverter.fromEntity(message);
    }

    public void onAccountInfo(VCProto.AccountInfo accountInfo) {
    }

    /** The peer asked to be friends; friendSource says from where. */
    /** Ends a stream when this fragment is destroyed. */
    public final <T> LifecycleTransformer<T> bindUntilDestroy() {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.DESTROY);
    }

    public void showFriendRequest() {
    }

    /** Coins a minute of a video call with the peer costs. */
    public long getPrice() {
        return unitPrice == null ? 0 : unitPrice.privateChatPrice;
    }

    /** The user agreed to pay for the call offered by the given message. */
    public void confirmCallPay(String message) {
    }

    public void showLoading(boolean show) {
        if (show) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void onMessageClick(CallEvent message) {
        onMessageClick(message, null);
    }

    /** A tap on a row; view is the row's view, for the shared picture transition. */
    public void onMessageClick(CallEvent message, View view) {
    }

    /** Pictures get report, save and delete; texts get copy, translated copy and delete. */
    @Override
    public void onMessageLongClick(CallEvent message, View view) {
        if (getActivity() == null || message == null) {
            return;
        }
        ActionDialogFragment dialog = ActionDialogFragment.newInstance();
        if (message instanceof CountMessage) {
            dialog.listener = new MultiCallback(4, this, message);
        } else if (message instanceof LanguageMessage) {
            dialog.listener = new TaggedCallback(5, this, (LanguageMessage) message);
        } else {
            return;
        }
        dialog.show(getChildFragmentManager(), "BottomSelectDialog");
    }

    @Override
    public void onAvatarClick(CallEvent message, View view) {
    }

    /** Puts an older page above the messages shown. */
    public static final class MoreMessagesConsumer implements Consumer<List<Message>> {
        public final MiAbsMessageFragment fragment;

        public MoreMessagesConsumer(MiAbsMessageFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void accept(List<Message> list) {
            fragment.pagination.hasMore = list.size() >= PAGE_SIZE;
            if (list.size() < PAGE_SIZE) {
                handleEndOfList(fragment, list);
            }
            if (fragment.recyclerView != null) {
                fragment.recyclerView.post(new PrependMessagesRunnable(this, list));
            }
        }
    }

    /**
     * Watches one send; source is where the sent text came from (0 when typed), giftSource where a
     * gift was sent from.
     */
    public static class SendObserver extends DisposableObserver<Object> {
        public final int source;
        public final String giftSource;

        public SendObserver() {
            this(0);
        }

        public SendObserver(int source) {
            this.source = source;
            this.giftSource = "";
        }

        public SendObserver(String giftSource) {
            this.source = 0;
            this.giftSource = giftSource;
        }

        @Override
        public void onNext(Object result) {
        }

        @Override
        public void onError(Throwable error) {
            Log.w("MiAbsMessageFragment", "send failed", error);
        }

        @Override
        public void onComplete() {
        }
    }
}
