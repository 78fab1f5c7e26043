package com.priretec.chat.module.api;

import io.reactivex.functions.Function;

/**
 * Function chosen by kind. Kind 1 gives the icon name of a home tab by its title: "tab_" and the
 * title.
 */
public final class TabIconFunction implements Function {
    public final int kind;

    public TabIconFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return "tab_" + value;
    }
}
