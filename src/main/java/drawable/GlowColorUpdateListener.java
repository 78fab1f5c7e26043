package drawable;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

/**
 * Moves a glow's color between two colors: the animated value runs 0..2, going from the first
 * color to the second up to 1 and back after it.
 */
public final class GlowColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GlowDrawable glow;
    public final ArgbEvaluator evaluator;
    public final int[] colors;

    public GlowColorUpdateListener(GlowDrawable glow, ArgbEvaluator evaluator, int[] colors) {
        this.glow = glow;
        this.evaluator = evaluator;
        this.colors = colors;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        float fraction = value <= 1f ? value : 2f - value;
        glow.setColor((Integer) evaluator.evaluate(fraction, colors[0], colors[1]));
    }
}
