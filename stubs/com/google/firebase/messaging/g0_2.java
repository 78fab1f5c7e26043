// Stands in for Firebase Messaging's in-app service binder (R8 name g0_2): only the static field
// the app's merged lambda class reads.
package com.google.firebase.messaging;

public final class g0_2 {
    public static int b;

    private g0_2() {
    }
}
