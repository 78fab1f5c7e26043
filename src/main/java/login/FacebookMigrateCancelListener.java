package login;

import android.view.View;

import com.priretec.chat.module.login.MiLoginActivity;

import app.analytics.EventReporter;

/**
 * Cancel of the Facebook migration dialog: the dialog closes and the migration is given up, as
 * with Skip, so later sign-ins take the ordinary login path.
 */
public final class FacebookMigrateCancelListener implements View.OnClickListener {
    public final MiLoginActivity activity;

    public FacebookMigrateCancelListener(MiLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.facebookMigrateDialog.dismissAllowingStateLoss();
        activity.migrating = false;
        EventReporter.logRawEvent("event_accreditFb_dialog_cancel_click");
    }
}
