// Stands in for Google Play services' GoogleSignInApi. getSignInIntent names the sign-in action
// for the caller's package; whatever answers it returns the account as the extras "id" and
// "idToken" of the result intent, which getSignInResultFromIntent reads. A result without an id
// is an unsuccessful sign-in. Only the members the app calls.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInApi {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_ID_TOKEN = "idToken";

    public Intent getSignInIntent(GoogleApiClient client) {
        Intent intent = new Intent(ACTION_SIGN_IN);
        intent.setPackage(client.getContext().getPackageName());
        return intent;
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        String id = data.getStringExtra(EXTRA_ID);
        if (TextUtils.isEmpty(id)) {
            return new GoogleSignInResult(null);
        }
        return new GoogleSignInResult(new GoogleSignInAccount(id, data.getStringExtra(EXTRA_ID_TOKEN)));
    }
}
