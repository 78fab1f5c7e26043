// Stands in for Crashlytics' native crash component under the name the app's merged lambda
// classes use. No native crash handler runs here: it reports no crash of an earlier session.
package crash;

public interface NativeComponent {
    boolean hasCrashDataForSession(String sessionId);
}
