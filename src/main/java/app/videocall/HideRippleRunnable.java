/*
 * Stops the fragment's ripple animation, then passes the ripple to AnimationColors.setVisible with
 * false; the ring fragment runs it on connect and after a blur image loads.
 */
package app.videocall;

import com.priretec.chat.utility.AnimationColors;

public final class HideRippleRunnable implements Runnable {
    public final VideoCallFragment3 fragment;

    public HideRippleRunnable(VideoCallFragment3 videoCallFragment) {
        fragment = videoCallFragment;
    }

    @Override
    public void run() {
        fragment.binding.ripple.stopRippleAnimation();
        AnimationColors.setVisible(fragment.binding.ripple, false);

    }
}
