package audio;

/**
 * Holds the listener that the amplitude of a voice recording is reported to.
 */
public final class AmplitudeHolder {
    public AmplitudeListener listener;
}
