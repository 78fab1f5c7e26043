package ratealert;

import prefs.PreferenceStore;

/**
 * Counts the chats opened, for the rating prompt of the app: the prompt is due once enough chats
 * were opened and it was not shown yet.
 */
public final class RateAlertManager {
    public static final int CHATS_BEFORE_PROMPT = 3;

    public RateAlertManager() {
        PreferenceStore store = PreferenceStore.getInstance();
        store.putInt(store.getInt("rate_chat_open_count") + 1, "rate_chat_open_count");
    }

    public boolean isPromptDue() {
        PreferenceStore store = PreferenceStore.getInstance();
        return !store.getBoolean("rate_prompt_shown") && store.getInt("rate_chat_open_count") >= CHATS_BEFORE_PROMPT;
    }

    public void markPromptShown() {
        PreferenceStore.getInstance().putBoolean("rate_prompt_shown", true);
    }
}
