package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import com.airbnb.lottie.LottieAnimationView;

/**
 * A Lottie animation view that fades in and out when its visibility changes.
 */
public class AppearLottieAnimationView extends LottieAnimationView {

    public AppearLottieAnimationView(Context context) {
        this(context, null);
    }

    public AppearLottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppearLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fades the animation in or out to the given visibility. */
    public void changeVisibility(final int visibility) {
        animate().cancel();
        if (visibility == VISIBLE) {
            setAlpha(0f);
            setVisibility(VISIBLE);
            animate().alpha(1f).setDuration(300).start();
        } else {
            animate().alpha(0f).setDuration(300).withEndAction(new Runnable() {
                @Override
                public void run() {
                    setVisibility(visibility);
                }
            }).start();
        }
    }
}
