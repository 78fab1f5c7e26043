package rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fachat.apprtc.AppRTCAudioManager;
import com.fachat.apprtc.MediaManager;
import com.fachat.apprtc.PeerSession;

import java.util.ArrayList;

import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

import signaling.SignalingClient;

/**
 * The media side of a call, held by CallBlurManager: the peer session over the call's signalling
 * channel (built by BaseCallFragment2.onUpdateIce), the ICE servers and the call audio. It tells
 * the call screen (callback) on the main thread when the peer is reached and when its stream
 * arrives.
 */
public class RtcController {
    public interface RtcListener {
        void onRtcConnected(String userId);

        void onFirstFrameRendered();
    }

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(new ArrayList<>());
    public final MediaConstraints connectParams = new MediaConstraints();
    /** The shared list of MediaManager: onUpdateIce fills it with the call's servers. */
    public final ArrayList<PeerConnection.IceServer> iceServers = MediaManager.instance.iceServers;
    public final PeerSession.Observer peerObserver = new RtcEventRelay(this);
    public SignalingClient signalingClient;
    public PeerSession peerSession;
    public AppRTCAudioManager rtcAudioManager;
    public RtcListener callback;

    public RtcController(Context context) {
        this.context = context;
        connectParams.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        connectParams.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
    }

    final void onConnected(String peerId) {
        handler.post(() -> {
            if (callback != null) {
                callback.onRtcConnected(peerId);
            }
        });
    }

    /** The call audio starts once the local stream goes out, and only while the session lives. */
    final void onLocalStreamSent() {
        handler.post(() -> {
            if (peerSession != null && rtcAudioManager == null) {
                rtcAudioManager = new AppRTCAudioManager(context);
                rtcAudioManager.start();
            }
        });
    }

    final void onRemoteStream(MediaStream stream) {
        handler.post(() -> {
            if (callback != null) {
                callback.onFirstFrameRendered();
            }
        });
    }

    /** Closes the peer session; the call audio is given back on the main thread. */
    public void release() {
        if (peerSession != null) {
            peerSession.observers.clear();
            peerSession.close();
            peerSession = null;
        }
        signalingClient = null;
        handler.post(new androidx.activity.b_2(this, 5));
    }
}
