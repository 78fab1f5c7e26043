package presenter;

/**
 * Told the outcome of the face check on a new avatar: the photo passed (a face was found), failed
 * (none found), or the check itself failed.
 */
public interface PresenterView {
    void onCheckPassed();

    void onCheckFailed();

    void onError();
}
