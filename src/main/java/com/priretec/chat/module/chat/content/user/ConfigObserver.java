package com.priretec.chat.module.chat.content.user;

import events.EventCenter;

/**
 * The chat screen's listener on EventCenter: new peer prices (kind 0) update the prices shown and
 * charged.
 */
public final class ConfigObserver implements EventCenter.Listener {
    public final MiMessageUserFragment fragment;
    public final int kind;

    public ConfigObserver(MiMessageUserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onEvent(String name, Object data) {
        if (fragment.binding == null) {
            return;
        }
        if (kind == 0 && EventCenter.UNIT_PRICE.equals(name)) {
            fragment.onPriceChanged();
        }
    }
}
