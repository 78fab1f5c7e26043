/*
 * Runnable that, when the home activity's views are bound, checks bottom-bar tab tabIndex and
 * makes the bar visible; without a binding it does nothing.
 */
package com.priretec.chat.module.home;

import androidx.databinding.ViewDataBinding;

import app.databinding.HomeBinding;

public final class TabSelectTask implements Runnable {
    public final HomeActivity activity;
    public final int tabIndex;

    public TabSelectTask(HomeActivity activity, int tabIndex) {
        super();
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void run() {
        ViewDataBinding viewDataBinding = activity.binding;
        if (viewDataBinding != null) {
            ((HomeBinding) viewDataBinding).bottomBar.checkAt(tabIndex);
            activity.setBottomBarVisible(true);
        }
    }
}
