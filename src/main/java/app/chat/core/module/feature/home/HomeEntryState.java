package app.chat.core.module.feature.home;

/**
 * Whether the home screen's entries (its bottom bar) are on screen. The match page hides them
 * while it matches and shows them again when matching stops.
 */
public final class HomeEntryState {
    private static final HomeEntryState INSTANCE = new HomeEntryState();

    public boolean visible = true;

    public static HomeEntryState getInstance() {
        return INSTANCE;
    }
}
