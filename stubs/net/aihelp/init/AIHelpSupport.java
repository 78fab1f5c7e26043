// Stands in for the AIHelp customer-support SDK (its service needs an account key and its servers,
// which can't be had here): only the members the app calls. It reports itself initialised and
// records the user it is told about and each support entrance it is asked to show.
package net.aihelp.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import net.aihelp.config.ApiConfig;
import net.aihelp.config.UserConfig;
import net.aihelp.ui.listener.OnAIHelpInitializedCallback;

public final class AIHelpSupport {

    private static volatile boolean initialized;
    /** The user the support session is for (the last one given). */
    public static volatile UserConfig user;
    /** Each entrance shown, in order. */
    public static final List<ApiConfig> shown = new ArrayList<>();

    private AIHelpSupport() {
    }

    public static void init(Context context, String apiKey, String domain, String appId) {
        initialized = true;
    }

    /** The callback hears once that the SDK is ready, on the main thread, as the SDK tells it. */
    public static void setOnAIHelpInitializedCallback(OnAIHelpInitializedCallback callback) {
        if (callback != null && initialized) {
            new Handler(Looper.getMainLooper()).post(callback::onAIHelpInitialized);
        }
    }

    public static void updateUserInfo(UserConfig config) {
        user = config;
    }

    public static void show(ApiConfig config) {
        synchronized (shown) {
            shown.add(config);
        }
    }
}
