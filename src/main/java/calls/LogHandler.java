package calls;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.fachat.apprtc.PeerSession;

import org.webrtc.MediaStream;

import call.CallBlurManager;
import com.priretec.chat.module.api.ApiProvider;
import rtc.RtcController;

/**
 * The log thread of a WebrtcLogger. 17 writes a stats line (and comes back every second while
 * the logger is on), 18 marks the connection, 19 closes the log of the folder in msg.obj, uploads
 * it and ends the thread.
 */
public final class LogHandler extends Handler {
    public static final int MSG_STATS = 17;
    public static final int MSG_CONNECTED = 18;
    public static final int MSG_FINISH = 19;
    private static final long STATS_INTERVAL = 1000L;

    private final WebrtcLogger logger;
    private final HandlerThread thread;

    public LogHandler(WebrtcLogger logger, Looper looper, HandlerThread thread) {
        super(looper);
        this.logger = logger;
        this.thread = thread;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_STATS:
                if (!logger.enabled) {
                    return;
                }
                logger.append(logger.statsFile, statsLine());
                sendEmptyMessageDelayed(MSG_STATS, STATS_INTERVAL);
                break;
            case MSG_CONNECTED:
                logger.append(logger.logFile, "rtc connected");
                break;
            case MSG_FINISH:
                removeMessages(MSG_STATS);
                logger.append(logger.logFile, "call end " + msg.obj);
                upload((String) msg.obj);
                thread.quitSafely();
                break;
            default:
                break;
        }
    }

    /**
     * The closed log goes to the backend's log upload, with the call's facts (sid, caller, callee,
     * time) kept for its folder as the log's last line.
     */
    private void upload(String folder) {
        String facts = WebrtcLogger.getPrefs().getString(folder, null);
        if (facts != null) {
            logger.append(logger.logFile, "call " + facts);
        }
        if (logger.logFile == null || !logger.logFile.exists()) {
            return;
        }
        try {
            ApiProvider.uploadLogFile(logger.logFile).blockingFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String statsLine() {
        RtcController controller = CallBlurManager.instance.rtcController;
        PeerSession session = controller != null ? controller.peerSession : null;
        if (session == null || session.peerConnection == null) {
            return "no peer connection";
        }
        StringBuilder line = new StringBuilder("local streams:");
        for (MediaStream stream : session.peerConnection.localStreams) {
            line.append(' ').append(stream);
        }
        return line.toString();
    }
}
