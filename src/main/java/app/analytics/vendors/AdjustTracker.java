package app.analytics.vendors;

/**
 * Adjust install attribution. Its AttributionListener stores each attribution the Adjust SDK
 * reports and tracks it on the session.
 */
public final class AdjustTracker {

    public final AttributionListener attributionListener = new AttributionListener(this);
}
