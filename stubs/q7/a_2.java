// Stands in for Firebase's AnalyticsConnector (R8 name q7.a_2): only the member the app's merged
// lambda classes call, registering a listener for one event origin ("clx", "crash").
package q7;

public interface a_2 {
    /** Registers the listener for the origin; null when that origin already has a listener. */
    b_2 f(String origin, Object listener);
}
