package com.priretec.chat.random;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * A vertical marquee of text lines, flipping from one line to the next.
 */
public class UpMarqueeView extends ViewFlipper {

    /** Fills one line's text view. */
    public interface TextBinder {
        void bind(TextView textView);
    }

    /** Fills one line's text view with the string resource given. */
    public static void bindText(int textRes, TextView textView) {
        textView.setText(textRes);
    }

    public UpMarqueeView(Context context) {
        super(context);
    }

    public UpMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
