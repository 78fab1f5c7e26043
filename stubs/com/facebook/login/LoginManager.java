// Stands in for the Facebook SDK's LoginManager. There is no Facebook app or web sign-in here:
// logIn starts the sign-in action of the caller's package for result (request code
// CallbackManagerImpl.LOGIN_REQUEST_CODE); whatever answers it returns the extras "access_token"
// and "user_id". The result reaches the registered callback through the CallbackManager: a
// cancelled result is onCancel, a result without a token onError, else onSuccess with the token,
// which is then the current one until logOut. Only the members the app calls.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_USER_ID = "user_id";

    private static LoginManager instance;

    private AccessToken currentAccessToken;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public void logOut() {
        currentAccessToken = null;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                (resultCode, data) -> {
                    onLoginResult(resultCode, data, callback);
                    return true;
                });
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.setPackage(activity.getPackageName());
        if (permissions != null) {
            intent.putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        }
        activity.startActivityForResult(intent, CallbackManagerImpl.LOGIN_REQUEST_CODE);
    }

    private void onLoginResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
            return;
        }
        String token = data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN);
        if (TextUtils.isEmpty(token)) {
            callback.onError(new FacebookException("Sign-in returned no access token"));
            return;
        }
        currentAccessToken = new AccessToken(token, data.getStringExtra(EXTRA_USER_ID));
        callback.onSuccess(new LoginResult(currentAccessToken));
    }
}
