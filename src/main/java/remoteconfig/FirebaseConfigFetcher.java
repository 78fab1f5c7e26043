package remoteconfig;

import androidx.mediarouter.media.h0_2;

import com.facebook.t_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import app.dispatch.CallbackDispatcher;
import configsource.ConfigTask;
import configtask.TaskCallback;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import y8.k_2;
import y8.o_2;

public final class FirebaseConfigFetcher extends ConfigTask {

    // Applies the fetch settings, then fetches and activates the remote config.
    @Override
    public final void fetch(TaskCallback callback) {
        y8.f_2 remoteConfig = FirebaseApp.getInstance().get(o_2.class).c();
        k_2.a_2 settingsBuilder = new k_2.a_2();
        settingsBuilder.a = 5L;
        // The minimum fetch interval is two hours: 2 × 3600 = 7200 seconds.
        long minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(2L);
        // Negative intervals are rejected. The constant two-hour value always passes.
        if (minimumFetchIntervalInSeconds < 0L) {
            throw new IllegalArgumentException(
                    "Minimum interval between fetches has to be a non-negative number. " + minimumFetchIntervalInSeconds + " is an invalid argument");
        }
        settingsBuilder.b = minimumFetchIntervalInSeconds;
        k_2 remoteConfigSettings = new k_2(settingsBuilder);
        y8.d_2 applySettings = new y8.d_2(remoteConfig, remoteConfigSettings);
        Executor executor = remoteConfig.b;
        // The returned task is not awaited, so the fetch below does not wait for these settings to
        // be applied.
        Tasks.call(executor, applySettings);
        ConfigFetchHandler fetchHandler = remoteConfig.e;
        ConfigMetadataClient metadataClient = fetchHandler.h;
        long defaultInterval = ConfigFetchHandler.j;
        // This fetch uses the stored interval, or ConfigFetchHandler's default when none is
        // stored. So the 7200 above takes effect only once it has been persisted.
        long minimumInterval = metadataClient.a.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        HashMap hashMap = new HashMap<>(fetchHandler.i);
        hashMap.put("X-Firebase-RC-Fetch-Type", ConfigFetchHandler.FetchType.BASE.getValue() + "/1");
        Task cachedTask = fetchHandler.f.b();
        z8.f_2 fetchContinuation = new z8.f_2(fetchHandler, minimumInterval, hashMap);
        // A cancel reaches the callback as an error through TaskResultHandler. Completion is
        // handled by the last listener added.
        cachedTask.continueWithTask(fetchHandler.c, fetchContinuation).onSuccessTask(u7.k_2.INSTANCE, new t_2(6))
                .onSuccessTask(executor, new CallbackDispatcher(remoteConfig, 7))
                .addOnCanceledListener(new TaskResultHandler(callback)).addOnCompleteListener(new h0_2(7, this, callback));
    }

    @Override
    public final String getSourceName() {
        return "firebase";
    }
}
