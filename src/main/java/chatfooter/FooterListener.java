package chatfooter;

/** Told where the chat footer's voice icon lies in the window after each layout. */
public interface FooterListener {
    void onPositionDetermined(int left, int top, int right, int bottom);
}
