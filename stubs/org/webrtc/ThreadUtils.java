// Stands in for WebRTC (org.webrtc; needs native code that does not run here): written from the app's calls.
package org.webrtc;

import android.os.Looper;

public class ThreadUtils {
    /** Checks that it is used from the thread that made it. */
    public static class ThreadChecker {
        private final Thread thread = Thread.currentThread();

        public void checkIsOnValidThread() {
            if (Thread.currentThread() != thread) {
                throw new IllegalStateException("Wrong thread");
            }
        }
    }

    public static void checkIsOnMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("Not on main thread!");
        }
    }
}
