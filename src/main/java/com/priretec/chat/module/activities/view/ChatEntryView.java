package com.priretec.chat.module.activities.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The floating chat entry image of an activity banner, which can pulse like a breathing light.
 */
public class ChatEntryView extends AppCompatImageView {

    private ObjectAnimator breathingAnimator;

    public ChatEntryView(Context context) {
        this(context, null);
    }

    public ChatEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Pulses the entry's opacity until the view leaves the window. */
    public void startBreathingLight() {
        if (breathingAnimator != null) {
            return;
        }
        breathingAnimator = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0.4f, 1f);
        breathingAnimator.setDuration(1600);
        breathingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        breathingAnimator.start();
    }

    /** Sets the entry's bottom margin in pixels. */
    public void setBottoMovemMargin(int bottomMargin) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = bottomMargin;
            setLayoutParams(params);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (breathingAnimator != null) {
            breathingAnimator.cancel();
            breathingAnimator = null;
        }
        super.onDetachedFromWindow();
    }
}
