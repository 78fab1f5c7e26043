package app.videocall;

import android.view.View;

/**
 * Shows the face hint over the peer's video while the peer's face is not seen, and hides it
 * again once it is.
 */
public final class FaceDetectedRunnable implements Runnable {
    public final VideoCallFragment2 fragment;
    public final boolean show;

    public FaceDetectedRunnable(VideoCallFragment2 fragment, boolean show) {
        this.fragment = fragment;
        this.show = show;
    }

    @Override
    public void run() {
        if (fragment.binding != null) {
            fragment.binding.hintText.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
