package voice;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.priretec.chat.MiApp;

import app.ime.TaskDispatcher;
import chat.manager.ChatManager;

import java.io.File;

/**
 * Records one voice message at a time into the app's files folder (fileName), with the time it
 * started; the listeners, and the amplitude holder of ChatManager, hear of its state and loudness.
 */
public final class VoiceRecorder {
    public String fileName = "";
    public long startTime;
    public InputStateCallback stateListener;
    public RecordCallback progressListener;

    private MediaRecorder mediaRecorder;
    /** Hands the loudness to the chat screen registered in ChatManager's amplitude holder. */
    private final TaskDispatcher amplitudeSink = new TaskDispatcher(ChatManager.getInstance().getThreadStore(), 9);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable amplitudeTask = new Runnable() {
        @Override
        public void run() {
            MediaRecorder recorder = mediaRecorder;
            if (recorder == null) {
                return;
            }
            double amplitude = Math.min(1d, recorder.getMaxAmplitude() / 32767d);
            if (progressListener != null) {
                progressListener.onAmplitude(amplitude);
            }
            try {
                amplitudeSink.accept(amplitude);
            } catch (Exception e) {
                // the chat screen is gone
            }
            handler.postDelayed(this, 100L);
        }
    };

    public boolean isRecording() {
        return mediaRecorder != null;
    }

    /** Starts a new recording; false when the microphone could not be opened. */
    public boolean start() {
        stop();
        fileName = "voice_" + System.currentTimeMillis() + ".m4a";
        File file = new File(MiApp.instance.getFilesDir(), fileName);
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            return false;
        }
        mediaRecorder = recorder;
        startTime = System.currentTimeMillis();
        if (stateListener != null) {
            stateListener.onRecordStateChanged(true);
        }
        handler.post(amplitudeTask);
        return true;
    }

    /** Ends the recording, if one runs; the file stays. */
    public void stop() {
        MediaRecorder recorder = mediaRecorder;
        if (recorder == null) {
            return;
        }
        mediaRecorder = null;
        handler.removeCallbacks(amplitudeTask);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before any sound was taken
        }
        recorder.release();
        if (stateListener != null) {
            stateListener.onRecordStateChanged(false);
        }
    }

    /** The outcome of a recording: code 0 with success, -1 when too short. */
    public static final class Result {
        public final int code;
        public final long duration;
        public final String path;
        public final boolean success;

        public Result(int code, long duration, String path, boolean success) {
            this.code = code;
            this.duration = duration;
            this.path = path;
            this.success = success;
        }
    }
}
