/*
 * Sets a view's layout height or width in pixels by changing its existing layout params and
 * passing them back through setLayoutParams so the new size is laid out.
 */
package com.priretec.chat.support.mvvm.bindingadapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binding adapters for any view's size.
 */
public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without layout params there is nothing to change, so the call does nothing.
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    public static void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = width;
            view.setLayoutParams(params);
        }
    }
}
