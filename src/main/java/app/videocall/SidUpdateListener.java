/*
 * Keeps the WebrtcLogger call record in step when a call's sid changes. It acts only when the
 * owner's logger exists, is enabled and has a log file. The saved JSON string is read from the
 * logger's shared preferences, its "sid" field is replaced, and it is written back. A missing
 * record is left alone. Malformed JSON is printed and skipped.
 */
package app.videocall;

import co.chatsdk.xmpp.webrtc.xmpp.Call;

import org.json.JSONException;
import org.json.JSONObject;

import calls.WebrtcLogger;

public final class SidUpdateListener implements Call.OnSidChangeListener {
    public final BaseCallFragment2 owner;

    public SidUpdateListener(BaseCallFragment2 baseCallFragment) {
        this.owner = baseCallFragment;
    }

    @Override
    public final void onSidChanged(String newSid) {
        WebrtcLogger webrtcLogger = this.owner.webrtcLogger;
        if (webrtcLogger != null && webrtcLogger.enabled && webrtcLogger.logFile != null) {
            // The saved call info is keyed by the log folder's path.
            String path = webrtcLogger.logDir.getAbsolutePath();
            String callInfo = WebrtcLogger.getPrefs().getString(path, null);
            if (callInfo != null) {
                try {
                    JSONObject data = new JSONObject(callInfo);
                    data.put("sid", newSid);
                    // apply writes the preference asynchronously, so the method does not block on
                    // disk.
                    WebrtcLogger.getPrefs().edit().putString(path, data.toString()).apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
