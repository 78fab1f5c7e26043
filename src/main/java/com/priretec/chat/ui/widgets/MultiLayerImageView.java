package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for a picture message, whose image is loaded in layers (thumbnail, then full).
 */
public class MultiLayerImageView extends AppCompatImageView {

    public MultiLayerImageView(Context context) {
        this(context, null);
    }

    public MultiLayerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiLayerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
