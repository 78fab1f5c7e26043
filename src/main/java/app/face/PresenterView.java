package app.face;

/**
 * Told what the face detection of a call sees in the local video: a face seen for the first time
 * in the conversation, a face found again, and no face any more.
 */
public interface PresenterView {
    void onFaceRecognized();

    void onFaceFound();

    void onFaceLost();
}
