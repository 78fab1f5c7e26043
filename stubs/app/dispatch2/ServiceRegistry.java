// Stands in for Google datatransport's ClientHealthMetricsStore under the name the app's merged
// classes use: resolve() reads the client's health metrics (dropped events, store size), which the
// uploader does under the store's synchronization guard.
package app.dispatch2;

public interface ServiceRegistry {
    Object resolve();
}
