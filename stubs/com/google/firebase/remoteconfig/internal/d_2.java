// Stands in for Firebase Remote Config's HTTP fetch client (R8 name internal.d_2): only its
// backoff table (p), the minutes to wait after 1, 2, ... failed fetches in a row.
package com.google.firebase.remoteconfig.internal;

public final class d_2 {
    public static final int[] p = {2, 4, 8, 16, 32, 64, 128, 256};

    private d_2() {
    }
}
