// Stands in for Firebase Messaging's wake lock holder (R8 name f0_2): a(intent) releases the wake
// lock that the intent was started with. No wake lock is taken on this host, so none is held.
package com.google.firebase.messaging;

import android.content.Intent;

public final class f0_2 {
    private f0_2() {
    }

    public static void a(Intent intent) {
    }
}
