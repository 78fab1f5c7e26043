package login;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

import com.priretec.chat.utility.UIHelper;

import app.analytics.EventReporter;

/**
 * The tappable "Privacy" phrase of the sign-in screen's agreement line: opens the privacy policy
 * page (the same address as the About screen's privacy item).
 */
public final class PrivacySpan extends ClickableSpan {
    public final Activity activity;

    public PrivacySpan(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        UIHelper.openUrl(activity, activity.getResources().getString(2131886830));
        EventReporter.logRawEvent("event_signin_privacy_click");
    }
}
