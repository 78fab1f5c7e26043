package com.priretec.chat.ui.widgets.recorder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The voice message recorder panel.
 */
public class RecorderView extends FrameLayout {

    public RecorderView(Context context) {
        this(context, null);
    }

    public RecorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The loudness of the running recording (0 to 1): the panel grows with it, up to a fifth. */
    public void onAmplitudeUpdate(double amplitude) {
        float scale = 1f + 0.2f * (float) Math.max(0d, Math.min(1d, amplitude));
        setScaleX(scale);
        setScaleY(scale);
    }
}
