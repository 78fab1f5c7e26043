/*
 * Paces decoded audio samples against a monotonic clock and writes them to an AudioTrack. The
 * first sample sets the anchor: its presentation time and the current time go into the
 * PlaybackTimer fields. Each later sample waits until the anchor plus its presentation-time
 * offset. While paused, queueSample blocks on this object until resume() wakes it.
 */
package app.audio;

import android.media.AudioTrack;
import android.media.MediaCodec;
import android.os.SystemClock;

import java.nio.ByteBuffer;

import logging.Logger;
import video.AudioSample;

/**
 * An abstraction for an android media player audio output
 * Uses an audio track to accomplish outputting samples
 */
public final class AudioTrackSink extends PlaybackTimer {

    /**
     * Must be assigned before samples arrive; while it is null, samples are logged and dropped
     * after pacing.
     */
    public AudioTrack audioTrack;

    public final Logger log2;

    /*
     * Whether this object should actually do anything.
     */
    public final boolean enabled;

    public AudioTrackSink() {
        this.log2 = new Logger(AudioTrackSink.class.getSimpleName());
        this.enabled = true;
    }

    @Override
    public void queueSample(AudioSample sample) {
        // resume() clears pausedAtUs and calls notifyAll to release this wait; on interrupt the
        // flag is restored and the sample is dropped.
        synchronized (this) {
            if (pausedAtUs > 0) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
        long nowUs = System.nanoTime() / 1000;
        MediaCodec.BufferInfo info = sample.info;
        long targetUs;
        if (firstPresentationUs == -1) {
            firstPresentationUs = info.presentationTimeUs;
            anchorTimeUs = nowUs;
            targetUs = nowUs;
        } else {
            // Example: a first sample at 1,000,000 µs arrives at 5,000,000 µs; a sample at
            // 1,020,000 µs that arrives at 5,005,000 µs targets 5,020,000 µs, so the thread sleeps
            // 15 ms.
            targetUs = anchorTimeUs + (info.presentationTimeUs - firstPresentationUs);
        }

        // Late samples give a negative value and are written at once; waits under 1 ms truncate to
        // 0.
        long sleepTimeMs = (targetUs - nowUs) / 1000;
        if (sleepTimeMs > 0) SystemClock.sleep(sleepTimeMs);

        if (audioTrack == null) {
            log2.error("mAudioTrack is null");
            return;
        }
        if (!enabled) {
            return;
        }
        if (sample.data != null && sample.info.size > 0) {
            final byte[] chunk = new byte[sample.info.size];
            final ByteBuffer buf = sample.data;

            buf.position(sample.info.offset);
            buf.get(chunk);

            // Write the copied sample to the audio track.
            try {
                audioTrack.write(chunk, 0, sample.info.size);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
