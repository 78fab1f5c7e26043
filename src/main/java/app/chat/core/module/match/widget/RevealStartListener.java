/*
 * When the reveal animation starts, it makes the match card's root visible, taking that root from
 * the fragment's matchViewManager.
 */
package app.chat.core.module.match.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.priretec.chat.module.match.fachat.FaChatMatchFragment;

/** The circular reveal of the match card starts: the card, inflated invisible, shows. */
public class RevealStartListener extends AnimatorListenerAdapter {
    public final FaChatMatchFragment fragment;

    public RevealStartListener(FaChatMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // If there is no root view yet, the start passes and the card is left as it is.
        View card = fragment.matchViewManager.getRootView();
        if (card != null) {
            card.setVisibility(View.VISIBLE);
        }
    }
}
