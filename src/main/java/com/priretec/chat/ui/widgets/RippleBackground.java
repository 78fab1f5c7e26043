/*
 * Puts a translucent white oval behind its other children. On attach, the oval scales from 0.2 to
 * full size while fading from opaque to clear, repeating every 2 seconds. The animator set is
 * built once, on first attach, and is restarted on later attaches only while the oval is still
 * visible. Because stopRippleAnimation cancels the set and hides the oval, a stopped ripple stays
 * off after a reattach. Detaching cancels the set.
 */
package com.priretec.chat.ui.widgets;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A background of a circle that spreads and fades out over and over, shown while a call waits;
 * the ripple starts once the view is on screen and runs until stopped.
 */
public class RippleBackground extends RelativeLayout {

    private final View rippleView;
    private AnimatorSet rippleAnimator;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0x66FFFFFF);
        rippleView = new View(context);
        rippleView.setBackground(circle);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(CENTER_IN_PARENT);
        // Index 0 places the oval before any children added from layout, so it draws behind them.
        addView(rippleView, 0, params);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rippleAnimator == null) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(rippleView, SCALE_X, 0.2f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(rippleView, SCALE_Y, 0.2f, 1f);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(rippleView, ALPHA, 1f, 0f);
            // Repeat is set on each animator rather than on the set, because an AnimatorSet has no
            // repeat count of its own.
            for (ObjectAnimator animator : new ObjectAnimator[]{scaleX, scaleY, alpha}) {
                animator.setRepeatCount(ValueAnimator.INFINITE);
            }
            rippleAnimator = new AnimatorSet();
            rippleAnimator.setDuration(2000);
            rippleAnimator.playTogether(scaleX, scaleY, alpha);
            rippleAnimator.start();
        } else if (rippleView.getVisibility() == VISIBLE) {
            rippleAnimator.start();
        }
    }

    public void stopRippleAnimation() {
        if (rippleAnimator != null) {
            rippleAnimator.cancel();
        }
        rippleView.setVisibility(INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rippleAnimator != null) {
            rippleAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
