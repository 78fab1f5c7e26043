// Stands in for a player library's listener under the name the app's merged lambda classes use:
// told of a playback error.
package media;

public interface ErrorSink {
    void report(ErrorEvent event);
}
