package app.coins;

import android.animation.ValueAnimator;

import com.priretec.chat.module.match.fachat.MatchSexFilterDialog;

/** Slides the gender filter dialog's content by the animator's value (its translation Y). */
public class ContentTranslationListener implements ValueAnimator.AnimatorUpdateListener {
    public final MatchSexFilterDialog dialog;

    public ContentTranslationListener(MatchSexFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        dialog.mDataBinding.contentLayout.setTranslationY((Float) animation.getAnimatedValue());
    }
}
