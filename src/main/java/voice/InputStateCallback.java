package voice;

/** Told when the voice recorder starts or stops recording. */
public interface InputStateCallback {
    default void onRecordStateChanged(boolean recording) {
    }
}
