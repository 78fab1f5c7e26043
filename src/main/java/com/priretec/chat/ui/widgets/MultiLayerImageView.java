package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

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
