package login;

import android.view.View;

import com.priretec.chat.module.login.MiLoginActivity;

import app.analytics.EventReporter;

/**
 * Confirm of the Facebook migration dialog: the dialog closes and the Facebook sign-in starts; its
 * result goes on as a migration while the activity is migrating.
 */
public final class FacebookMigrateConfirmListener implements View.OnClickListener {
    public final MiLoginActivity activity;

    public FacebookMigrateConfirmListener(MiLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.facebookMigrateDialog.dismissAllowingStateLoss();
        activity.channel = "facebook";
        activity.startSignIn();
        EventReporter.logRawEvent("event_accreditFb_dialog_confirm_click");
    }
}
