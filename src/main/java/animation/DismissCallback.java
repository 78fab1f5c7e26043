package animation;

/** Told when a gift animation has finished and its layer is gone. */
public interface DismissCallback {
    void onPanelDismissed();
}
