/*
 * Draws a full-size rounded track and, inside the padding, a rounded bar whose length is the
 * progress fraction of the inner width. In right-to-left layouts the bar fills from the right.
 * showInnerPadding shrinks the bar inside the track, and changeProgressBg swaps the painted track
 * for a background drawable.
 */
package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The match progress bar: a track filled from the start by the progress, 0 to 1.
 */
public class MatchProgress extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public MatchProgress(Context context) {
        this(context, null);
    }

    public MatchProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.setColor(Color.WHITE);
    }

    public void setProgress(float progress) {
        // Clamps the value so the bar never overruns the track: 1.4 draws as full and -0.2 as
        // empty.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    /** Leaves a quarter of the height free around the bar, so the track shows as a frame. */
    public void showInnerPadding() {
        // Uses the current height, so it only has an effect after layout. On a 40 px tall bar this
        // gives 10 px on each side; before layout the height is 0, so the padding is 0.
        int padding = getHeight() / 4;
        setPadding(padding, padding, padding, padding);
        invalidate();
    }

    /** Uses the drawable as the track behind the bar. */
    public void changeProgressBg(int drawableRes) {
        setBackgroundResource(drawableRes);
        // A transparent track paint lets the background drawable show where the painted track
        // would be.
        trackPaint.setColor(Color.TRANSPARENT);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, trackPaint);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float barRadius = (bottom - top) / 2f;
        // For example, an inner width of 200 px at progress 0.25 fills 50 px.
        float filled = (right - left) * progress;
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            canvas.drawRoundRect(right - filled, top, right, bottom, barRadius, barRadius, progressPaint);
        } else {
            canvas.drawRoundRect(left, top, left + filled, bottom, barRadius, barRadius, progressPaint);
        }
    }
}
