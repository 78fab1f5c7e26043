package aihelp;

import androidx.collection.ArrayMap;

import helpdesk.HelpDeskHelper;
import net.aihelp.config.ApiConfig;
import net.aihelp.init.AIHelpSupport;
import prefs.PreferenceStore;
import session.UserSession;

/**
 * The home page's side of the AIHelp support chat; the account keys and the SDK start are
 * HelpDeskHelper's.
 */
public final class AIHelpConfig {

    /** Keeps the support session's user current: a newly stored user info updates it. */
    public static final PreferenceStore.ConfigChangeListener configListener = event -> {
        if (event.has("user_info")) {
            HelpDeskHelper.setUserInfo(null, UserSession.getCurrentJid(), "");
        }
    };

    /** Opens the support chat for uid; source names where it was opened from. */
    public static void openConversation(String uid, String source) {
        HelpDeskHelper.init();
        ArrayMap params = new ArrayMap();
        params.put("source", source);
        HelpDeskHelper.setUserInfo(params, uid, "");
        AIHelpSupport.show(new ApiConfig.Builder().setEntranceId(HelpDeskHelper.entranceId).build());
    }

    /**
     * Opens the support chat for uid with a welcome message (none when empty); source names where
     * it was opened from, for example "recharge_support".
     */
    public static void openConversation(String uid, String welcome, String source) {
        HelpDeskHelper.init();
        ArrayMap params = new ArrayMap();
        params.put("source", source);
        HelpDeskHelper.setUserInfo(params, uid, welcome);
        ApiConfig.Builder builder = new ApiConfig.Builder().setEntranceId(HelpDeskHelper.entranceId);
        if (welcome != null && !welcome.isEmpty()) {
            builder.setWelcomeMessage(welcome);
        }
        AIHelpSupport.show(builder.build());
    }
}
