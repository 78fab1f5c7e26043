package com.priretec.chat.module.chat.content;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.z_2;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.ui.widgets.ActionDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.bootstrap.MultiCallback;
import app.chat.state.CountMessage;
import app.chat.state.LanguageMessage;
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

/**
 * Base of the chat screens with one peer (targetJid): loads the thread's history 30 messages a
 * page into adapter, newest last, prepends older pages on demand, and offers the long-press menu
 * of a message. Subclasses give the layout and react to account info, friend requests and calls.
 */
public abstract class MiAbsMessageFragment<B extends ViewDataBinding> extends BaseFragment<B>
        implements MessageListener {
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
            loadMessages();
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

    /** Loads the page older than the messages shown, with a loading item at the top meanwhile. */
    public void loadMoreMessages() {
        if (pagination.loading || !pagination.hasMore || adapter == null || actionItem.thread == null) {
            return;
        }
        pagination.loading = true;
        adapter.getItems().add(0, new LoadingItem());
        adapter.notifyItemInserted(0);
        int shown = countMessages();
        Single.fromCallable(() -> pageBefore(shown)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoreMessagesConsumer(this), error -> pagination.loading = false);
    }

    private int countMessages() {
        int count = 0;
        for (Object item : adapter.getItems()) {
            if (item instanceof CallEvent && ((CallEvent) item).getMessage() != null) {
                count++;
            }
        }
        return count;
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
        return null;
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

    /** The placeholder row at the top while an older page loads. */
    public static final class LoadingItem extends CallEvent {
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

    /** Watches one send; source is where the sent text came from (0 when typed). */
    public static class SendObserver extends DisposableObserver<Object> {
        public final int source;

        public SendObserver() {
            this(0);
        }

        public SendObserver(int source) {
            this.source = source;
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
