package app.chat.core.module.match.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.priretec.chat.module.match.fachat.FaChatMatchFragment;

/**
 * The match card has covered the screen: it stays shown and the views under it (the local
 * preview and the old card) are cleared.
 */
public class RevealEndListener extends AnimatorListenerAdapter {
    public final FaChatMatchFragment fragment;
    public final View view;

    public RevealEndListener(FaChatMatchFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.VISIBLE);
        fragment.clearMatchingViews();
    }
}
