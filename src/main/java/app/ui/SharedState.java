package app.ui;

/**
 * Static fields shared across screens. ClickHandler reads activityItem and sets pageType.
 */
public final class SharedState {

    public static ActivityItem activityItem;

    public static int pageType;

    /** Whether the activity entries may show (View.VISIBLE or View.GONE); the match page hides them while it matches. */
    public static int entryVisibility = 0;

}
