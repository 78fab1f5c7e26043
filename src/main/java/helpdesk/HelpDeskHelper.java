package helpdesk;

import androidx.collection.ArrayMap;

import com.priretec.chat.MiApp;

import net.aihelp.config.UserConfig;
import net.aihelp.init.AIHelpSupport;

import org.json.JSONObject;

import java.util.Map;

import session.UserSession;

/**
 * The AIHelp customer support: starts the SDK when a help button is pressed before the home page
 * started it, and tells it who asks. Callers then show the support entrance {@link #entranceId}.
 */
public final class HelpDeskHelper {
    /** The app's AIHelp account. */
    public static String apiKey = "";
    public static String domain = "";
    public static String appId = "";
    /** The support entrance the help buttons open. */
    public static String entranceId = "E001";

    private static boolean initialized;

    public static synchronized void init() {
        if (!initialized) {
            AIHelpSupport.init(MiApp.instance, apiKey, domain, appId);
            initialized = true;
        }
    }

    /**
     * The support session is for uid, shown with the current profile's name; params and the
     * welcome message reach the agent as the session's custom data.
     */
    public static void setUserInfo(ArrayMap params, String uid, String welcome) {
        JSONObject data = new JSONObject();
        try {
            if (params != null) {
                for (Object entry : params.entrySet()) {
                    Map.Entry e = (Map.Entry) entry;
                    data.put(String.valueOf(e.getKey()), e.getValue());
                }
            }
            data.put("welcome_message", welcome);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserConfig config = new UserConfig.Builder()
                .setUserId(uid)
                .setUserName(UserSession.getDisplayName(UserSession.getInstance().profile))
                .setCustomData(data.toString())
                .build();
        AIHelpSupport.updateUserInfo(config);
    }
}
