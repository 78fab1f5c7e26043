/*
 * Forwards every frame of a ValueAnimator to TranslateSwitchView's static reverse update. Each
 * call also passes the shared AnimateBtnConfig, the animator, and the start and end position and
 * width fixed at construction.
 */
package translate.anim;

import android.animation.ValueAnimator;

import com.priretec.chat.ui.widgets.animtebtn.AnimateBtnConfig;
import com.priretec.chat.ui.widgets.translate.TranslateSwitchView;

public final class TranslateOnUpdateReverseListener implements ValueAnimator.AnimatorUpdateListener {
    public final TranslateSwitchView switchView;
    public final int fromX;
    public final float fromWidth;
    public final float toX;
    public final float toWidth;

    public TranslateOnUpdateReverseListener(TranslateSwitchView switchView, int fromX, float fromWidth, float toX, float toWidth) {
        this.switchView = switchView;
        this.fromX = fromX;
        this.fromWidth = fromWidth;
        this.toX = toX;
        this.toWidth = toWidth;
    }

    /**
     * Passes the same arguments as TranslateOnUpdateListener, in the same order; only the target
     * method differs.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        TranslateSwitchView.onTranslateReverseUpdate(switchView, AnimateBtnConfig.INSTANCE, fromX, fromWidth, toX, toWidth, animation);
    }
}
