// Stands in for Firebase Remote Config (firebase-config is not served): only the members the app
// calls. There is no Firebase project to fetch from, so a fetch activates nothing new and the
// values are the in-app defaults ("" for a key without one), as with a project that sets no keys.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Completes with whether newly fetched values were activated: never, without a project. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        // Nothing was ever activated and the app sets no defaults.
        return DEFAULT_VALUE_FOR_STRING;
    }
}
