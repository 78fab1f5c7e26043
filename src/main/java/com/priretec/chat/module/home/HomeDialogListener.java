/*
 * Turns HomeActivity interaction off while the dialog reported through AdRequest is on screen, and
 * back on when it is dismissed.
 */
package com.priretec.chat.module.home;

public final class HomeDialogListener implements app.ad.AdRequest {
    public final HomeActivity activity;

    public HomeDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow() {
        activity.setInteractive(false);
    }

    @Override
    public final void onDismiss() {
        activity.setInteractive(true);
    }
}
