package com.priretec.chat.ui.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A line that marks the time left of a count down.
 */
public class CountDownLineView extends View {

    public CountDownLineView(Context context) {
        this(context, null);
    }

    public CountDownLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private Animator.AnimatorListener listener;
    private long duration;
    /** The part of the line still left, from 1 (full) down to 0. */
    private float remaining = 1.0f;

    /** Hears the end of the count down. */
    public CountDownLineView setListener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public CountDownLineView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /** Shrinks the line from full to nothing over the duration. */
    public void start() {
        stop();
        linePaint.setColor(Color.WHITE);
        animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            remaining = (Float) animation.getAnimatedValue();
            invalidate();
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    /** Stops the count down where it is, without telling the listener. */
    public void stop() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /** Draws the rest of the line in red. */
    public void showRed() {
        linePaint.setColor(Color.RED);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * remaining, getHeight(), linePaint);
    }
}
