// Stands in for Google Play services' Auth entry point (Google Sign-In). There is no Google
// account service here: GoogleSignInApi builds a sign-in intent and reads the account that a
// sign-in result carries back (see GoogleSignInApi). Only the members the app calls.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public final class Auth {
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

    private Auth() {
    }
}
