package audio;

/**
 * Told about the loudness of a recording in progress (see AmplitudeHolder).
 */
public interface AmplitudeListener {
}
