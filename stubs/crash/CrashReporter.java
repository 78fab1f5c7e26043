// Stands in for Crashlytics' report sender under the name the app's merged lambda classes use.
// There is no Crashlytics project here: nothing is sent, and a stored report is only deleted once
// its send task completes.
package crash;

public final class CrashReporter {
}
