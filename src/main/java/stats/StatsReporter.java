package stats;

/**
 * The app's usage statistics. init is called once the home page is set up and marks the start
 * of the home session that later reports measure from.
 */
public final class StatsReporter {
    public static long initTime;

    public static void init() {
        initTime = System.currentTimeMillis();
    }
}
