/*
 * Draws a white stroked arc that shrinks from a full circle to nothing as a linear ValueAnimator
 * runs from 1 to 0. start() replaces any running animator, whose update listener stores the
 * current fraction in remaining and invalidates, so onDraw redraws the arc with the smaller sweep.
 * The end listener reports to the callback unless that run was cancelled, and detaching the view
 * cancels the run, so a ring removed from the screen never reports.
 */
package com.priretec.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring that empties over a given time and calls back when it has run out.
 */
public class CountDownRing extends View {

    /** Told when the ring has run out. */
    public interface Callback {
        void onStop();
    }

    /** The same callback under the name some callers use. */
    public interface OnStopListener extends Callback {
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fraction of the ring still drawn, from 1 (full circle) down to 0 (empty); at 0.25 a quarter
     * arc shows.
     */
    private float remaining = 1f;
    private ValueAnimator animator;

    public CountDownRing(Context context) {
        this(context, null);
    }

    public CountDownRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    /** Runs the ring down over the given milliseconds, then calls the callback once. */
    public void start(long millis, final Callback callback) {
        // Cancelling sets the old run's own cancelled flag, so only the newest run can report to
        // its callback.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(millis);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                remaining = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // The animator calls onAnimationEnd after onAnimationCancel too, so this flag keeps a
            // cancelled run from reporting.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && callback != null) {
                    callback.onStop();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke width keeps the stroke inside the view bounds; a 4dp stroke at density 2
        // is 8px, giving a 4px inset.
        float inset = paint.getStrokeWidth() / 2;
        // The arc starts at the top (-90 degrees) and sweeps clockwise by 360 * remaining, so
        // remaining 0.5 draws 180 degrees.
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90, 360 * remaining, false, paint);
    }
}
