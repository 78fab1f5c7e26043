package app.presenter;

import prefs.PreferenceStore;

/**
 * What an activity entry has done on its page so far: whether its entry was shown, its page
 * expanded, and whether its web page has loaded. The first show is kept under the entry's key
 * while the page that shows it lives, so a campaign loaded again skips it.
 */
public final class Session {
    public static final String PREFIX = "activity_entry_shown_";

    public boolean shown;
    public boolean expanded;
    public boolean ready;
    /** The key of the entry's campaign. */
    public String key;

    /** The session of the campaign with this key, with the first show it already had. */
    public static Session load(String key) {
        Session session = new Session();
        session.key = key;
        session.shown = PreferenceStore.getInstance().getBoolean(PREFIX + key);
        return session;
    }

    /** The entry had its first show: later loads of the campaign go to its floating icon. */
    public static void markShown(Session session) {
        PreferenceStore.getInstance().putBoolean(PREFIX + session.key, session.shown);
    }

    /** The entry's web page has loaded (ready): it is not loaded again. */
    public static void refresh(Session session) {
        session.expanded = session.ready;
    }
}
