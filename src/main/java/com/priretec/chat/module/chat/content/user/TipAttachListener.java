package com.priretec.chat.module.chat.content.user;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Watches the free-access tip shown in the chat's tips container: once the tip leaves the window,
 * its pending dismiss task (kept in the view's tag) is dropped so it cannot act on a gone view.
 */
public final class TipAttachListener implements View.OnAttachStateChangeListener {
    public final ViewGroup container;
    public final ViewDataBinding tips;

    public TipAttachListener(ViewGroup container, ViewDataBinding tips) {
        this.container = container;
        this.tips = tips;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        Object task = view.getTag();
        if (task instanceof Runnable) {
            view.removeCallbacks((Runnable) task);
            view.setTag(null);
        }
    }
}
