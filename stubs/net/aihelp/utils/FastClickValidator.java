// Stands in for the AIHelp SDK's double-tap guard: one tap counts per half second.
package net.aihelp.utils;

import android.os.SystemClock;

public final class FastClickValidator {

    private static long last;

    public static synchronized boolean validate() {
        long now = SystemClock.elapsedRealtime();
        boolean ok = now - last >= 500;
        if (ok) {
            last = now;
        }
        return ok;
    }
}
