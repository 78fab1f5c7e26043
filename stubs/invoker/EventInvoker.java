// Stands in for a library's listener event under the name the app's merged lambda class
// ApiTaskDispatcher uses; the same event as ImageRequestManager.ImageRequestCallback.
package invoker;

import images.ImageRequestManager;

public interface EventInvoker extends ImageRequestManager.ImageRequestCallback {
}
