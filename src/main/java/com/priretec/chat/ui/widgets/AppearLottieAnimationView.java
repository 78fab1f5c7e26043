package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import com.airbnb.lottie.LottieAnimationView;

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
}
