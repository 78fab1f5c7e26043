// Stands in for a library's holder of a callback under the name the app's merged lambda classes
// use: the callbacks the Bundles it receives go on to.
package holders;

import lifecycle.ActivityLifecycleHook;

public class ViewHolder {
    public ActivityLifecycleHook callbacks;

    public ViewHolder(ActivityLifecycleHook callbacks) {
        this.callbacks = callbacks;
    }
}
