// Stands in for the app's AppRTC fork (com.fachat.apprtc, not served; WebRTC media needs native code): written from the app's calls.
package com.fachat.apprtc;

import org.webrtc.ThreadUtils;

/** The proximity sensor of a call's audio; used from the thread that made it (no sensor is read here). */
public class ProximitySensor {
    public final ThreadUtils.ThreadChecker threadChecker = new ThreadUtils.ThreadChecker();
}
