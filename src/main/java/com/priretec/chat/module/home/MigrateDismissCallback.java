package com.priretec.chat.module.home;

import android.view.View;

import common.MigrateSuccessDialog;

/**
 * OK on the migration success dialog: the dialog closes and the home page stays as it is.
 */
public final class MigrateDismissCallback implements View.OnClickListener {
    public final HomeActivity activity;
    public final MigrateSuccessDialog dialog;

    public MigrateDismissCallback(HomeActivity activity, MigrateSuccessDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
