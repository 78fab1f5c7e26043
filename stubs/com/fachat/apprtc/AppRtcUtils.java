// Stands in for the app's AppRTC fork (com.fachat.apprtc, not served; WebRTC media needs native code): written from the app's calls.
package com.fachat.apprtc;

import android.util.Log;

public final class AppRtcUtils {
    private AppRtcUtils() {
    }

    /** Logs the calling thread. */
    public static void logThreadInfo() {
        Thread thread = Thread.currentThread();
        Log.d("AppRtcUtils", "@[name=" + thread.getName() + ", id=" + thread.getId() + "]");
    }
}
