package profile;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.priretec.chat.R;
import com.priretec.chat.module.login.MiLoginActivity;
import com.priretec.chat.utility.UIHelper;

import org.json.JSONObject;

import app.analytics.EventReporter;
import login.MigrateRequest;
import session.UserSession;

/**
 * Reply to the Facebook "me" request of a sign-in: the profile's id and the sign-in's token go to
 * the backend as a Facebook (channel 1) sign-in, or as a migration while the activity migrates.
 */
public final class FacebookProfileHandler implements GraphRequest.GraphJSONObjectCallback {
    public final MiLoginActivity activity;
    public final LoginResult loginResult;

    public FacebookProfileHandler(MiLoginActivity activity, LoginResult loginResult) {
        this.activity = activity;
        this.loginResult = loginResult;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        if (object == null || object.optString("id").isEmpty()) {
            String reason = response.getError() == null ? "FB me request empty" : response.getError().getMessage();
            UIHelper.showToast(activity.getResources().getString(R.string.auth_fail));
            EventReporter.logSignInFailed(activity.channel, reason);
            return;
        }
        MigrateRequest request = new MigrateRequest(1, object.optString("id"),
                loginResult.getAccessToken().getToken(), UserSession.getSessionId());
        request.migrateCode = activity.migrateCode;
        activity.requestMigrate(request);
    }
}
