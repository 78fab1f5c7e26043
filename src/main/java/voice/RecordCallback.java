package voice;

import audio.AmplitudeListener;

/** Told of the loudness of a running recording, about ten times a second (0 to 1). */
public interface RecordCallback extends AmplitudeListener {
    default void onAmplitude(double amplitude) {
    }
}
