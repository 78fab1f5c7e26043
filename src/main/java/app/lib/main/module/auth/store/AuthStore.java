package app.lib.main.module.auth.store;

import prefs.PreferenceStore;

/**
 * The sign-in state of the account: the token and credential of the last sign-in and the time
 * (epoch milliseconds) the token expires. It is kept in preferences so it outlives the process;
 * sign-out clears it.
 */
public class AuthStore {
    private static final String KEY_TOKEN = "auth_token";
    private static final String KEY_CREDENTIAL = "auth_credential";
    private static final String KEY_EXPIRES_AT = "auth_expires_at";

    private static AuthStore instance;

    public String token;
    public String credential;
    public long expiresAt;

    public static synchronized AuthStore getInstance() {
        if (instance == null) {
            instance = new AuthStore();
        }
        return instance;
    }

    private AuthStore() {
        PreferenceStore store = PreferenceStore.getInstance();
        token = store.getString(KEY_TOKEN, null);
        credential = store.getString(KEY_CREDENTIAL, null);
        expiresAt = store.getLong(KEY_EXPIRES_AT, 0L);
    }

    /** Writes the current fields to preferences. */
    public void save() {
        PreferenceStore store = PreferenceStore.getInstance();
        store.putString(KEY_TOKEN, token);
        store.putString(KEY_CREDENTIAL, credential);
        store.putLong(expiresAt, KEY_EXPIRES_AT);
    }
}
