package com.priretec.chat.module.chat.content.user;

import java.util.List;

import event.CallEvent;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import onlinestatus.OnlineStatusFetcher;

/**
 * The chat screen's small stream steps, picked by kind: 0 turns each tick of the user timer into a
 * poll of the peer's online status; 10 hands a loaded page of the history to the fragment.
 */
public final class UserFragmentLambda implements Function<Object, Object>, Consumer<Object> {
    public final MiMessageUserFragment fragment;
    public final int kind;

    public UserFragmentLambda(MiMessageUserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object apply(Object tick) {
        return OnlineStatusFetcher.fetchOnlineStatus(new EncodeContext(fragment), fragment.bindUntilDestroy());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        if (kind == 10) {
            fragment.onMessagesLoaded((List<CallEvent>) value);
        }
    }
}
