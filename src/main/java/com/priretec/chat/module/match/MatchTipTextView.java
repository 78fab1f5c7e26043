package com.priretec.chat.module.match;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The tip under the match radar; the match page sets its colour, size (sp) and style when the
 * radar is built.
 */
public class MatchTipTextView extends AppCompatTextView {

    public MatchTipTextView(Context context) {
        this(context, null);
    }

    public MatchTipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void changeTextColor(int color) {
        setTextColor(color);
    }

    public void changeTextSize(int sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void changeTextStyle(Typeface typeface) {
        setTypeface(typeface);
    }
}
