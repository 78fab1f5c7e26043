package app.ad;

/**
 * The screen that asked for an activity entry: told when the entry's dialog or web page shows and
 * when it goes away again.
 */
public interface AdRequest {
    void onShow();

    void onDismiss();
}
