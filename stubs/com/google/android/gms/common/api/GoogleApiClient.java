// Stands in for Google Play services' GoogleApiClient (sign-in only). It connects to nothing: it
// holds the context it was built with, which the sign-in stand-in (Auth.GoogleSignInApi) uses to
// address its intent. Only the members the app calls.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
    private final Context context;

    private GoogleApiClient(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context);
        }
    }
}
