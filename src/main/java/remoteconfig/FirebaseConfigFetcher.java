/*
 * Fetches configuration from Firebase Remote Config and reports to a TaskCallback. Cancellation
 * arrives as an error through TaskResultHandler, while completion is handed to an h0_2 built with
 * 7, this fetcher and the callback.
 */
package remoteconfig;

import androidx.mediarouter.media.h0_2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import configsource.ConfigTask;
import configtask.TaskCallback;

import java.util.concurrent.TimeUnit;

public final class FirebaseConfigFetcher extends ConfigTask {

    // Applies the fetch settings, then fetches and activates the remote config.
    @Override
    public final void fetch(TaskCallback callback) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(5L)
                .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(2L))
                .build();
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings);
        remoteConfig.fetchAndActivate()
                .addOnCanceledListener(new TaskResultHandler(callback)).addOnCompleteListener(new h0_2(7, this, callback));
    }

    @Override
    public final String getSourceName() {
        return "firebase";
    }
}
