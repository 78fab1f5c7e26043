// Stands in for the Facebook SDK's FacebookSdk (the SDK is not linked here): its instance (a),
// the application id (b) and the executor its background work runs on (d).
package com.facebook;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    public static final FacebookSdk a = new FacebookSdk();

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private FacebookSdk() {
    }

    /** The app's Facebook application id: none, as the app has no Facebook project here. */
    public static String b() {
        return null;
    }

    public static Executor d() {
        return EXECUTOR;
    }
}
