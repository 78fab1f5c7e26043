package com.priretec.chat.support.mvvm.bindingadapter;

public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }
}
