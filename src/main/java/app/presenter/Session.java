package app.presenter;

/**
 * What an activity entry has done on its page so far: whether its entry was shown, its page
 * expanded, and whether its web page has loaded.
 */
public final class Session {
    public boolean shown;
    public boolean expanded;
    public boolean ready;
}
