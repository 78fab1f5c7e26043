package app.config;

import android.text.TextUtils;

import com.google.gson.Gson;

import configdata.RemoteConfig;
import configevents.ConfigCallback;
import prefs.PreferenceStore;

public final class RemoteConfigCallback implements ConfigCallback {
    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object result) {
        RemoteConfig config = (RemoteConfig) result;
        this.manager.getClass();
        // The config is persisted only when both the primary and backup URLs are non-empty;
        // otherwise the stored copy stays as it was.
        if (!TextUtils.isEmpty(config.primaryUrl) && !TextUtils.isEmpty(config.backupUrl)) {
            PreferenceStore.getInstance().putString("api_remote_config", new Gson().toJson(config));
        }
    }

    /**
     * Failures are ignored and leave any stored config in place.
     */
    @Override
    public final void onError(Throwable throwable) {
    }
}
