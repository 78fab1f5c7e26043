/*
 * Callbacks a video player reports to its host: start, stop, completion, errors and buffering,
 * plus image and playback requests.
 */
package com.priretec.chat.module.live.view;

public interface PlayerCallback {
    void onStart();

    void onStop();

    void onComplete();

    void onError(String errorCode);

    void onBuffering(boolean isBuffering);

    void loadImage();

    void stopVideo();

    void pauseVideo();
}
