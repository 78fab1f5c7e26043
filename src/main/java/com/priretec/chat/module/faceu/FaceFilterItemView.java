package com.priretec.chat.module.faceu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One filter in the FaceU filter picker; FaceuFragment marks the chosen one selected.
 */
public class FaceFilterItemView extends AppCompatImageView {

    public FaceFilterItemView(Context context) {
        super(context);
    }

    public FaceFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
