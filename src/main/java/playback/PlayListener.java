package playback;

/**
 * Hears how a card video's playback goes (ShowVideoWrapPlayer.play): it starts rendering, or it
 * fails to load.
 */
public interface PlayListener {
    /** The first frame is on screen. */
    default void onPlayStart() {
    }

    /** The video could not be loaded or played. */
    default void onPlayError(String reason) {
    }
}
