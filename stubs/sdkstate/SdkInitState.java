// Stands in for the Facebook SDK's startup state under the name the app's merged lambda classes
// use: whether its startup work was started in this process.
package sdkstate;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SdkInitState {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private SdkInitState() {
    }
}
