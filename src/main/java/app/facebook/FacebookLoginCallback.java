/*
 * Handles the outcome of a Facebook login for a LoginTarget, which every handler casts to
 * MiLoginActivity. Cancel and error show the auth-failure toast and report a failed authorization
 * and sign-in on the activity's channel. Success reports authorization and then starts an
 * asynchronous Graph request for the user's own profile. The response goes to
 * FacebookProfileHandler, so sign-in continues there and not in this class.
 */
package app.facebook;

import android.os.Bundle;

import app.analytics.EventReporter;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.priretec.chat.R;
import com.priretec.chat.module.login.MiLoginActivity;
import com.priretec.chat.utility.UIHelper;

import profile.FacebookProfileHandler;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final FacebookLoginHelper.LoginTarget target;

    public FacebookLoginCallback(FacebookLoginHelper.LoginTarget target) {
        this.target = target;
    }

    @Override
    public final void onCancel() {
        // A target that is not a MiLoginActivity throws ClassCastException here.
        MiLoginActivity activity = (MiLoginActivity) target;
        UIHelper.showToast(activity.getResources().getString(R.string.auth_fail));
        EventReporter.logAuthorizeResult(activity.channel, "FB onFacebookLoginCancel", false);
        EventReporter.logSignInFailed(activity.channel, "FB onFacebookLoginCancel");
    }

    @Override
    public final void onError(FacebookException error) {
        MiLoginActivity activity = (MiLoginActivity) target;
        String msgAuthFailure = activity.getResources().getString(R.string.auth_fail);
        error.getMessage();
        UIHelper.showToast(msgAuthFailure);
        // The exception message, which may be null, is the reason reported to analytics.
        EventReporter.logAuthorizeResult(activity.channel, error.getMessage(), false);
        EventReporter.logSignInFailed(activity.channel, error.getMessage());
    }

    @Override
    public final void onSuccess(LoginResult loginResult) {
        MiLoginActivity activity = (MiLoginActivity) target;
        FacebookProfileHandler handler;
        EventReporter.logAuthorizeResult(activity.channel, "", true);
        AccessToken accessToken = loginResult.getAccessToken();
        handler = new FacebookProfileHandler(activity, loginResult);

        GraphRequest request = GraphRequest.newMeRequest(accessToken, handler);
        Bundle parameters = new Bundle();
        // Limits the profile response to these fields; executeAsync returns at once and the
        // handler receives the result later.
        parameters.putString("fields", "email,id,name,picture,gender,birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }
}
