package app.coins;

import android.animation.ValueAnimator;

import com.priretec.chat.module.match.fachat.MatchSexFilterDialog;

/** Pulses the gender filter dialog's balance: the animator's value scales it on both axes. */
public class CoinsAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final MatchSexFilterDialog dialog;

    public CoinsAnimatorUpdater(MatchSexFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        dialog.mDataBinding.tvBalance.setScaleX(scale);
        dialog.mDataBinding.tvBalance.setScaleY(scale);
    }
}
