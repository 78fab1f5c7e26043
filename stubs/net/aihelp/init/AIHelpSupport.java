// Stands in for the AIHelp customer-support SDK's entry point (net.aihelp). The support chat and
// its servers are not rebuilt: init keeps the keys and counts as done at once, the user info is
// kept, and show opens no window; it logs the request and keeps the last config for a test.
package net.aihelp.init;

import android.content.Context;
import android.util.Log;

import net.aihelp.config.ApiConfig;
import net.aihelp.config.UserConfig;
import net.aihelp.ui.listener.OnAIHelpInitializedCallback;

public class AIHelpSupport {
    private static final String TAG = "AIHelpSupport";

    private static boolean initialized;
    private static String appId;
    public static ApiConfig lastShown;
    public static UserConfig userConfig;

    public static void init(Context context, String apiKey, String domain, String appId) {
        AIHelpSupport.appId = appId;
        initialized = true;
    }

    /** The real SDK reports once its init finished; here init finishes at once. */
    public static void setOnAIHelpInitializedCallback(OnAIHelpInitializedCallback callback) {
        if (callback != null && initialized) {
            callback.onAIHelpInitialized();
        }
    }

    /** Keeps the user the next support session is for. */
    public static void updateUserInfo(UserConfig config) {
        userConfig = config;
    }

    /** Returns whether a support window opened: never, here. */
    public static boolean show(ApiConfig config) {
        lastShown = config;
        Log.i(TAG, "show entrance " + config.getEntranceId() + " of app " + appId);
        return false;
    }
}
