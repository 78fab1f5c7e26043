package audio;

import android.media.MediaPlayer;

/**
 * Plays the voice messages of a chat, one at a time.
 */
public final class VoicePlayer {
    public MediaPlayer mediaPlayer;
    /** Length in milliseconds of the voice message being played. */
    public long duration;

    /** True while a voice message is playing. */
    public boolean isActive() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /** Stops the voice message being played and frees the player. */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        duration = 0L;
    }
}
