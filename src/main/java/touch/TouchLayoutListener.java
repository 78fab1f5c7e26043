package touch;

import input.VoiceInput;

/** Told of the voice record gesture that starts on the footer's voice icon. */
public interface TouchLayoutListener {
    /** The gesture ended in the cancel zone (or was cancelled): the recording is dropped. */
    void onRecordCanceled();

    /** The finger moved into (true) or out of (false) the cancel zone; false also on start. */
    void onCancelZoneChanged(boolean inCancelZone);

    /** The finger was lifted outside the cancel zone: voice is to be filled and sent. */
    void onRecordFinished(VoiceInput voice);
}
