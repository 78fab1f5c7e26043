package com.priretec.chat.ui.widgets.video;

/**
 * A view that plays one video, and the callbacks it reports to.
 */
public interface VideoPlayerView {

    /** Told when the video is ready to play. */
    interface OnPreparedListener {
        void onPrepared(VideoPlayerView videoView);
    }

    /** Told when the video has played to its end. */
    interface OnCompletionListener {
        void onCompletion(VideoPlayerView videoView);
    }

    /** Told when the video cannot be played; error says why. */
    interface OnErrorListener {
        void onError(VideoPlayerView videoView, String error);
    }
}
