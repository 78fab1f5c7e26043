// Stands in for a library's callback under the name the app's merged lambda classes use: it is
// handed a Bundle of event data (onBundle), which a merged class passes on to a holder's callbacks.
package lifecycle;

import android.os.Bundle;

public interface ActivityLifecycleHook {
    void onBundle(Bundle bundle);
}
