package com.priretec.chat.support.mvvm.bindingadapter;

public final class ImageViewBindingAdapter {

    private ImageViewBindingAdapter() {
    }
}
