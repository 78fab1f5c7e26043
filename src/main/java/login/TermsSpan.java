package login;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

import com.priretec.chat.utility.UIHelper;

import app.analytics.EventReporter;

/**
 * The tappable "Terms" phrase of the sign-in screen's agreement line: opens the terms of service
 * page (the same address as the About screen's terms item).
 */
public final class TermsSpan extends ClickableSpan {
    public final Activity activity;

    public TermsSpan(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        UIHelper.openUrl(activity, activity.getResources().getString(2131886952));
        EventReporter.logRawEvent("event_signin_terms_click");
    }
}
