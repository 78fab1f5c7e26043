/*
 * Shared pacing state for sample sinks, with -1 meaning unset. resume() ends a pause, moves the
 * anchor forward by the paused span and wakes waiting threads.
 */
package app.audio;

import logging.Logger;
import video.SampleSink;

public abstract class PlaybackTimer implements SampleSink {
    public final Logger log;
    public long firstPresentationUs = -1;
    public long anchorTimeUs = -1;
    public long pausedAtUs = -1;

    public PlaybackTimer() {
        this.log = new Logger(getClass().getSimpleName());
    }

    public final synchronized void resume() {
        if (pausedAtUs == -1) return;
        if (anchorTimeUs != -1) {
            // Example: a 2 s pause moves the anchor 2,000,000 µs later.
            anchorTimeUs += (System.nanoTime() / 1000 - pausedAtUs);
        }
        pausedAtUs = -1;
        notifyAll();
    }
}
