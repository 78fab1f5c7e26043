// Stands in for Crashlytics' holder of its native crash component, which comes in later (when the
// optional native module is there); until then component holds null.
package crash;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeComponentHolder {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
