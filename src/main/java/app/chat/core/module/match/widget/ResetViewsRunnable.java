package app.chat.core.module.match.widget;

import app.call.CallMode;

import com.priretec.chat.module.match.fachat.FaChatMatchFragment;

/**
 * Runs after a match was reset: the matching views show while the page searches for the next
 * match and go away otherwise.
 */
public class ResetViewsRunnable implements Runnable {
    public final FaChatMatchFragment fragment;

    public ResetViewsRunnable(FaChatMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.setMatchingViewsVisible(fragment.callStateLive.getValue() == CallMode.MATCHING);
        }
    }
}
