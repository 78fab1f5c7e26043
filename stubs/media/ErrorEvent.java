// Stands in for a player library's playback error under the name the app's merged lambda classes
// use.
package media;

public class ErrorEvent extends Exception {
    public ErrorEvent(String message, Throwable cause) {
        super(message, cause);
    }
}
