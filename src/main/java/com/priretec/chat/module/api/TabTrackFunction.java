package com.priretec.chat.module.api;

import io.reactivex.functions.Function;

/**
 * Function chosen by kind. Kind 5 gives the page name a home tab reports in events: the tab's
 * title ("match", "spot", "message", "mine").
 */
public final class TabTrackFunction implements Function {
    public final int kind;

    public TabTrackFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return String.valueOf(value);
    }
}
