/*
 * Stop listener for the count-down ring: when the ring stops, the fragment's countDownLayout is
 * set to GONE, which also takes it out of the layout.
 */
package app.videocall;

import android.view.View;

import com.priretec.chat.module.live.view.CountDownRing;

public final class CountDownStopListener implements CountDownRing.OnStopListener {
    public final VideoCallFragment3 fragment;

    public CountDownStopListener(VideoCallFragment3 videoCallFragment) {
        this.fragment = videoCallFragment;
    }

        @Override
        public void onStop() {
            fragment.binding.callWidgets.countDownLayout.setVisibility(View.GONE);
        }

}
