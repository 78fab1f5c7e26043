/*
 * Forwards every frame of a ValueAnimator to TranslateSwitchView's static forward update. Each
 * call also passes the shared AnimateBtnConfig and the start and end position and width fixed when
 * the listener was made.
 */
package translate.anim;

import android.animation.ValueAnimator;

import com.priretec.chat.ui.widgets.animtebtn.AnimateBtnConfig;
import com.priretec.chat.ui.widgets.translate.TranslateSwitchView;

public final class TranslateOnUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TranslateSwitchView switchView;
    public final int fromX;
    public final float fromWidth;
    public final float toX;
    public final float toWidth;

    /**
     * fromX is an int while the other three measures are floats; all four are stored unchanged.
     */
    public TranslateOnUpdateListener(TranslateSwitchView switchView, int fromX, float fromWidth, float toX, float toWidth) {
        this.switchView = switchView;
        this.fromX = fromX;
        this.fromWidth = fromWidth;
        this.toX = toX;
        this.toWidth = toWidth;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        TranslateSwitchView.onTranslateUpdate(switchView, AnimateBtnConfig.INSTANCE, fromX, fromWidth, toX, toWidth, animation);
    }
}
