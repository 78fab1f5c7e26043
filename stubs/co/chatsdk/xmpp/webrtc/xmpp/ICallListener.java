// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// What a call screen hears about its call: XMPPCallManager calls these as the signalling goes on.
package co.chatsdk.xmpp.webrtc.xmpp;

public interface ICallListener {
    void onCallError(String sid, String reason, String detail, long time);

    void onCallEstablished(String sid, long callTime);

    void onCallStateChange(String sid, Call.CallState oldState, Call.CallState newState);

    void onCallTerminate(String sid, long time, String reason, String description, long callTime);

    void onCallToPublish(String sid);

    void onFaceRecognition(String sid, boolean result);

    void onPublishResult(String sid, boolean success, String description);

    void onStreamAdded(String sid);

    void onUpdateIce(String sid);

    void onVipCall(String errorCode, Call.VipCallStatus status);

    void onVipCallInfo(String sid, boolean isVip);
}
