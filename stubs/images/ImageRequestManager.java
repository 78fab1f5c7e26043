// Stands in for a library's listener set under the name the app's merged lambda classes use:
// an event handed to each listener in turn (ImageRequestCallback.invoke).
package images;

public final class ImageRequestManager {

    public interface ImageRequestCallback {
        void invoke(Object listener);
    }
}
