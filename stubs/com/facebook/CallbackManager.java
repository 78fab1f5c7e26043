// Stands in for the Facebook SDK's CallbackManager: the activity hands its results to it, and it
// passes each to the callback registered for that request code (see CallbackManagerImpl).
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
