package app.chat.core.module.match.widget;

import com.priretec.chat.module.match.fachat.FaChatMatchFragment;

/** Shows or hides the match page's matching views a moment after a reset. */
public class MatchResetRunnable implements Runnable {
    public final FaChatMatchFragment fragment;
    public final boolean matching;

    public MatchResetRunnable(FaChatMatchFragment fragment, boolean matching) {
        this.fragment = fragment;
        this.matching = matching;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.setMatchingViewsVisible(matching);
        }
    }
}
