package com.priretec.chat.support.mvvm.bindingadapter;

public final class RecyclerViewBindingAdapter {

    private RecyclerViewBindingAdapter() {
    }
}
