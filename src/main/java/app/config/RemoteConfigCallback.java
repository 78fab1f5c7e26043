package app.config;

import android.text.TextUtils;

import com.google.gson.Gson;

import configmodel.ConfigResult;
import configevents.ConfigCallback;
import prefs.PreferenceStore;

public final class RemoteConfigCallback implements ConfigCallback {
    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object result) {
        ConfigResult config = (ConfigResult) result;
        this.manager.getClass();
        // The config is persisted only when both the cc and BI URLs are non-empty;
        // otherwise the stored copy stays as it was.
        if (!TextUtils.isEmpty(config.ccUrl) && !TextUtils.isEmpty(config.biUrl)) {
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
