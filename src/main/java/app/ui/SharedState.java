package app.ui;

/**
 * Static fields shared across screens. ClickHandler reads activityItem and sets pageType.
 */
public final class SharedState {

    public static ActivityItem activityItem;

    public static int pageType;

}
