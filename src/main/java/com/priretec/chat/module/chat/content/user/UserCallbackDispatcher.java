package com.priretec.chat.module.chat.content.user;

import chat.icebreak.AddIceBreakDialog;
import io.reactivex.functions.Consumer;

/**
 * Error callbacks of the chat screens' requests; kind picks the screen: 11 is the failed request
 * of AddIceBreakDialog.
 */
public final class UserCallbackDispatcher implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public UserCallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        if (kind == 11) {
            ((AddIceBreakDialog) target).showErrorToast();
        }
    }
}
