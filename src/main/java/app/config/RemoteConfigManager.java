/*
 * Holds the app's remote configuration as a lazily created singleton. Construction first fills
 * config from the copy stored under "api_remote_config", falling back to a built-in default if
 * needed. It then asks a chain of three fetchers for a fresh copy. RemoteConfigCallback only
 * writes a usable result back to the store, so config changes only when loadConfig next runs.
 */
package app.config;

import androidx.collection.ArrayMap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.priretec.chat.utility.DensityUtils;

import configmodel.ConfigResult;
import confighandlers.ConfigHandlerChain;
import prefs.PreferenceStore;
import strings.StringResources;
import remoteconfig.DefaultConfigTask;
import remoteconfig.FirebaseConfigFetcher;
import remoteconfig.S3ConfigFetcher;

public final class RemoteConfigManager {
    public static volatile RemoteConfigManager instance;
    public final ConfigHandlerChain handlers = new ConfigHandlerChain();
    public ConfigResult config = null;

    public RemoteConfigManager() {
        loadConfig();
        this.handlers.add(new FirebaseConfigFetcher());
        this.handlers.add(new S3ConfigFetcher());
        this.handlers.add(new DefaultConfigTask());
        this.handlers.fetch(new RemoteConfigCallback(this));
    }

    /**
     * The first caller builds the instance, and building it also starts the remote fetch. Later
     * callers get the same object.
     */
    public static synchronized RemoteConfigManager getInstance() {
        RemoteConfigManager remoteConfigManager;
        synchronized (RemoteConfigManager.class) {
            if (instance == null) {
                synchronized (RemoteConfigManager.class) {
                    if (instance == null) {
                        instance = new RemoteConfigManager();
                    }
                }
            }
            remoteConfigManager = instance;
        }
        return remoteConfigManager;
    }

    /**
     * Every failure ends in the same default: no stored text, text that Gson cannot parse, or an
     * exception from the store itself. The default takes two URLs from string resources, empty
     * maps, true and the name "default".
     */
    public final void loadConfig() {
        try {
            String json = PreferenceStore.getInstance().getString("api_remote_config");
            if (TextUtils.isEmpty(json)) {
                String tag = DensityUtils.TAG;
                StringResources.init();
                String backup = StringResources.getString(2131887139);
                StringResources.init();
                this.config = new ConfigResult(StringResources.getString(2131886278), backup, new ArrayMap(), new ArrayMap(), true, "default");
            } else {
                try {
                    this.config = new Gson().fromJson(json, ConfigResult.class);
                } catch (Exception parseError) {
                    String tag = DensityUtils.TAG;
                    StringResources.init();
                    String backup = StringResources.getString(2131887139);
                    StringResources.init();
                    this.config = new ConfigResult(StringResources.getString(2131886278), backup, new ArrayMap(), new ArrayMap(), true, "default");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            String tag = DensityUtils.TAG;
            StringResources.init();
            String backup = StringResources.getString(2131887139);
            StringResources.init();
            this.config = new ConfigResult(StringResources.getString(2131886278), backup, new ArrayMap(), new ArrayMap(), true, "default");
        }
        String tag = DensityUtils.TAG;
    }

    /**
     * Returns whatever config loadConfig last set. A newly fetched config is not seen here until
     * loadConfig runs again.
     */
    public final String getCcUrl() {
        return this.config.ccUrl;
    }
}
