package com.priretec.chat.support.mvvm.bindingadapter;

public final class RecyclerViewHelper {

    private RecyclerViewHelper() {
    }
}
