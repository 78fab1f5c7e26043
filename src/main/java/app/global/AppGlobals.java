/*
 * Holds process-wide static state: an application Context and a readiness flag.
 */
package app.global;

import android.annotation.SuppressLint;
import android.content.Context;

public final class AppGlobals {
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public static boolean isReady;
}
