/*
 * Runnable bound to a FaceuFragment2 that carries out one of two fragment actions, chosen by the
 * int given at construction.
 */
package ui.match;

import com.priretec.chat.module.faceu.FaceuFragment2;

/**
 * Action 0 calls onHomeTabSwitched. Any other value stops the intro animation and cancels the lottie
 * animation on the fragment.
 */
public final class FaceuRunnable implements Runnable {
    /**
     * Only the value 0 is matched; every other value takes the same branch.
     */
    public final int action;
    public final FaceuFragment2 fragment;

    public FaceuRunnable(FaceuFragment2 fragmentImpl, int type) {
        action = type;
        fragment = fragmentImpl;
    }

    @Override
    public final void run() {
        int action = this.action;
        FaceuFragment2 faceuFragment2 = this.fragment;
        switch (action) {
            case 0: {
                int i = FaceuFragment2.ZERO_TAG;
                faceuFragment2.onHomeTabSwitched();
                break;
            }
            default: {
                int i = FaceuFragment2.ZERO_TAG;
                // These calls go through the fragment's binding and loading layout without null
                // checks, so the view must still exist when the runnable runs.
                faceuFragment2.binding.loadingLayout.introAnimView.stop();
                faceuFragment2.binding.loadingLayout.lottieView.cancelAnimation();
                break;
            }
        }
    }
}
