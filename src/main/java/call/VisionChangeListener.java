package call;

/**
 * Told when a panel of the call screen (effects, input, gifts, beauty slider) is shown or hidden,
 * so the screen can move its bars out of the panel's way and back.
 */
public interface VisionChangeListener {
    /**
     * @param visibility the panel's new visibility (View.VISIBLE or View.GONE)
     * @param shown      the panel has just been shown
     * @param covered    the panel was hidden but another part of it still covers the bars
     */
    void onVisionChanged(int visibility, boolean shown, boolean covered);
}
