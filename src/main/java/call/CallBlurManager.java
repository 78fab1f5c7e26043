package call;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.priretec.chat.MiApp;
import com.priretec.chat.ui.widgets.RoundOutlineProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglRenderer;
import org.webrtc.SurfaceViewRenderer;

import androidx.collection.ArrayMap;

import app.analytics.EventReporter;
import calls.WebrtcLogger;
import co.chatsdk.xmpp.webrtc.xmpp.ICallListener;
import rtc.RtcController;
import session.CallListener;

/**
 * The one camera, renderer and RTC holder of the call screens. prepare() gets the camera facts
 * and the local preview view, start() builds the RtcController of a call and hands its events to
 * the registered call fragment, and the views are moved between the screen's containers by
 * attachLocalView/attachRemoteView. Views left without a parent after a call are released
 * 1.5 s later (message 1002), unless a screen takes them back first.
 */
public final class CallBlurManager implements Handler.Callback {
    public static final CallBlurManager instance = new CallBlurManager();
    public static final int MSG_RELEASE_VIEWS = 1002;
    /** A frame of the local camera is captured (message 1003, FRAME_MILLIS apart while a call runs). */
    public static final int MSG_LOCAL_FRAME = 1003;
    public static final long FRAME_MILLIS = 100L;

    public static CameraVideoCapturer cameraCapturer;

    public final Object lock = new Object();
    /** The call fragments (guarded by lock); the one that is an RtcListener gets the RTC events. */
    public final HashSet<ICallListener> listeners = new HashSet<>();
    public final ArrayList<CallListener> callListeners = new ArrayList<>();
    public final ArrayList<CameraMirrorState.Listener> trackListeners = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper(), this);

    public RtcController rtcController;
    public WebrtcLogger webrtcLogger;
    public SurfaceViewRenderer renderer;
    public SurfaceViewRenderer localRenderer;
    public View localView;
    public View remoteView;
    public View blurView;
    public CameraMirrorState mirrorState;
    public Camera.CameraInfo[] cameraInfos;
    public int cameraId = -1;

    /** Reads the cameras once (the front one is used when there is one) and makes the preview. */
    public void prepare() {
        handler.removeMessages(MSG_RELEASE_VIEWS);
        if (cameraInfos == null) {
            int count = Camera.getNumberOfCameras();
            cameraInfos = new Camera.CameraInfo[count];
            for (int i = 0; i < count; i++) {
                cameraInfos[i] = new Camera.CameraInfo();
                Camera.getCameraInfo(i, cameraInfos[i]);
                if (cameraId < 0 || cameraInfos[i].facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i;
                }
            }
        }
        if (mirrorState == null) {
            mirrorState = new CameraMirrorState();
        }
        if (localRenderer == null) {
            localRenderer = new SurfaceViewRenderer(MiApp.instance);
            localRenderer.setMirror(mirrorState.mirrored);
            localView = localRenderer;
        }
    }

    /** Builds the call's RtcController and the remote view; RTC events go to the call fragment. */
    public void start() {
        prepare();
        if (rtcController == null) {
            rtcController = new RtcController(MiApp.instance);
        }
        synchronized (lock) {
            for (ICallListener listener : listeners) {
                if (listener instanceof RtcController.RtcListener) {
                    rtcController.callback = (RtcController.RtcListener) listener;
                }
            }
        }
        if (renderer == null) {
            // The last call's renderer, let go by releaseResources, leaves the screen for the new one.
            detach(remoteView);
            renderer = new SurfaceViewRenderer(MiApp.instance);
            remoteView = renderer;
        }
        handler.removeMessages(MSG_LOCAL_FRAME);
        handler.sendEmptyMessageDelayed(MSG_LOCAL_FRAME, FRAME_MILLIS);
    }

    /** Ends the camera side of a call: capture stops, the blur cover and local preview go away. */
    public void stop() {
        handler.removeMessages(MSG_LOCAL_FRAME);
        reset();
        detach(localView);
        CameraVideoCapturer capturer = cameraCapturer;
        if (capturer != null) {
            try {
                capturer.stopCapture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /** Takes the blur cover off the screen. */
    public void reset() {
        detach(blurView);
        blurView = null;
    }

    public void attachRemoteView(ViewGroup container, boolean small) {
        attach(remoteView, container);
    }

    public void attachLocalView(ViewGroup container, boolean small) {
        attach(localView, container);
    }

    /** Rounds the corners of the remote view; 0 gives square corners. */
    public void setCornerRadius(float radius) {
        if (remoteView != null) {
            remoteView.setOutlineProvider(new RoundOutlineProvider(radius));
            remoteView.setClipToOutline(radius > 0);
        }
    }

    /** Reports the call quality figures of one call to analytics. */
    public void reportMonitor(String jid, String source, String reason, String type, String filterType,
            String matchId, String sid) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("target_jid", jid);
        params.put("source", source);
        params.put("reason", reason);
        params.put("type", type);
        params.put("filter_type", filterType);
        params.put("match_id", matchId);
        params.put("sid", sid);
        params.put("mirrored", mirrorState != null && mirrorState.mirrored);
        EventReporter.sendEvent("event_call_monitor", params);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_LOCAL_FRAME) {
            onLocalFrame();
            handler.sendEmptyMessageDelayed(MSG_LOCAL_FRAME, FRAME_MILLIS);
            return true;
        }
        if (msg.what != MSG_RELEASE_VIEWS) {
            return false;
        }
        if (remoteView != null && remoteView.getParent() == null) {
            if (renderer != null) {
                renderer.release();
                renderer = null;
            }
            remoteView = null;
        }
        if (localView != null && localView.getParent() == null) {
            if (localRenderer != null) {
                localRenderer.release();
                localRenderer = null;
            }
            localView = null;
        }
        return true;
    }

    /**
     * The floating video window of a call the user left, when one is open (the match page gives
     * it a close listener).
     */
    public app.chat.core.module.call.PriceHelper priceHelper;

    /** The match page left its home state: the camera stops and the local preview leaves. */
    public void stopPreview() {
        detach(localView);
        stopCapture();
    }

    /** The page is covered for a moment: the camera stops, the preview stays in place. */
    public void pausePreview() {
        stopCapture();
    }

    /** The page is back: the preview is made again if it was let go. */
    public void resumePreview() {
        prepare();
    }

    /** Gets the camera and renderers ready for a call that is about to be placed. */
    public void prepareCall() {
        start();
    }

    /** The page is gone: the call side stops and the views are let go once off screen. */
    public void release() {
        stop();
        handler.removeMessages(MSG_RELEASE_VIEWS);
        handler.sendEmptyMessageDelayed(MSG_RELEASE_VIEWS, 1500L);
    }

    /**
     * A captured local frame: the screenshot callback asked for (the report's) takes it once. The
     * camera and renderer are stand-ins here, so the frame is a plain bitmap of the preview's size.
     */
    private void onLocalFrame() {
        CameraMirrorState state = mirrorState;
        EglRenderer.FrameListener listener = state == null ? null : state.screenshotCallback;
        if (listener == null) {
            return;
        }
        View preview = localView;
        int width = preview == null ? 0 : preview.getWidth();
        int height = preview == null ? 0 : preview.getHeight();
        listener.onFrame(Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.RGB_565));
    }

    private static void stopCapture() {
        CameraVideoCapturer capturer = cameraCapturer;
        if (capturer != null) {
            try {
                capturer.stopCapture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void attach(View view, ViewGroup container) {
        if (view == null || container == null || view.getParent() == container) {
            return;
        }
        handler.removeMessages(MSG_RELEASE_VIEWS);
        detach(view);
        container.addView(view, 0, new ViewGroup.LayoutParams(-1, -1));
    }

    public static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
