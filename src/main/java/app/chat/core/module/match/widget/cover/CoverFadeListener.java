package app.chat.core.module.match.widget.cover;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** When the cover has faded out over the first remote frame, it leaves the screen. */
public class CoverFadeListener extends AnimatorListenerAdapter {
    public final MatchCoverHelper helper;

    public CoverFadeListener(MatchCoverHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.reset();
    }
}
