/*
 * Operations a host uses to query and drive a player: source URL, readiness, playing state,
 * volume, position and seeking.
 */
package com.priretec.chat.module.live.view;

public interface PlayerControl {
    void setCallback(event.CallEvent callback);

    String getSourceUrl();

    boolean isReady();

    boolean isPlaying();

    void setVolume(final int left);

    void setPosition(long left, boolean playWhenReady);

    void seekTo(long ms);
}
