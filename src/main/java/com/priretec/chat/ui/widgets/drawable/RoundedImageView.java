package com.priretec.chat.ui.widgets.drawable;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

import com.priretec.chat.ui.widgets.RoundOutlineProvider;

/**
 * An image view whose picture is clipped to a rectangle with rounded corners.
 */
public class RoundedImageView extends AppCompatImageView {

    /** Corner radius in dp used for every instance. */
    private static final float CORNER_RADIUS_DP = 8f;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final float radius = CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new RoundOutlineProvider(radius));
        setClipToOutline(true);
    }
}
