package com.priretec.chat.module.messages.converstions;

import android.text.TextUtils;

import java.util.List;

import app.dispatch.CallbackDispatcher;
import app.ime.TaskDispatcher;
import chat.ThreadRepository;
import com.priretec.chat.ui.widgets.Refreshable;
import conversation.ActionItem;
import conversation.ConversationAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import session.UserSession;

/**
 * The Messages tab of the messages pager: the user's conversations, newest first, reloaded on
 * pull-to-refresh, when the tab is selected again and when a conversation changes.
 */
public class ConversationFragment extends MiConversationListFragment implements Refreshable {
    public static final int INIT_FLAG = 0;
    public static final int DEFAULT_INDEX = 0;

    public ConversationAdapter getListAdapter() {
        if (adapter == null) {
            adapter = new ConversationAdapter(this);
        }
        return adapter;
    }

    public ConversationAdapter getAdapter() {
        return getListAdapter();
    }

    /** Reads the conversations again; refreshList or onLoadError gets the result. */
    @Override
    public void reloadData() {
        String jid = UserSession.getCurrentJid();
        if (TextUtils.isEmpty(jid)) {
            onLoadError();
            return;
        }
        getCompositeDisposable().add(ThreadRepository.loadThreads(jid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskDispatcher(this, 16), new CallbackDispatcher(this, 21)));
    }

    /** Shows the loaded conversations. */
    public void refreshList(List conversations) {
        if (binding == null) {
            return;
        }
        getListAdapter().setItems(conversations);
        adapter.notifyDataSetChanged();
        onListUpdated();
        binding.refreshLayout.finishRefresh();
    }

    public void onLoadError() {
        if (binding == null) {
            return;
        }
        updateEmptyView();
        binding.refreshLayout.finishRefresh();
    }

    /** A conversation changed or was deleted (null when it is no longer listed): reloads the list. */
    @Override
    public void refreshConversation(ActionItem conversation) {
        reloadData();
    }

    public void onListUpdated() {
        updateEmptyState();
    }

    public void updateEmptyState() {
        updateEmptyView();
    }

    @Override
    public void refresh() {
        reloadData();
    }
}
