package com.priretec.chat.support.mvvm.bindingadapter;

public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }
}
