package com.priretec.chat.module.chat.content.user;

import com.priretec.chat.module.chat.content.MiAbsMessageFragment;

import java.util.ArrayList;
import java.util.List;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import event.CallEvent;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

/**
 * Reads the newest page of the open thread (MiAbsMessageFragment.PAGE_SIZE messages, oldest first)
 * as the rows of the list. As a consumer it loads the history again, e.g. after an unlock.
 */
public final class MessageReloader implements ObservableOnSubscribe<List<CallEvent>>, Consumer<Object> {
    public final MiMessageUserFragment fragment;

    public MessageReloader(MiMessageUserFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribe(ObservableEmitter<List<CallEvent>> emitter) {
        Thread thread = fragment.actionItem == null ? null : fragment.actionItem.thread;
        List<Message> page = new ArrayList<>();
        if (thread != null) {
            List<Message> messages = thread.getMessages();
            int end = messages.size();
            page.addAll(messages.subList(Math.max(0, end - MiAbsMessageFragment.PAGE_SIZE), end));
        }
        emitter.onNext(MiAbsMessageFragment.convertMessages(fragment, page));
        emitter.onComplete();
    }

    @Override
    public void accept(Object result) {
        fragment.loadMessages();
    }
}
