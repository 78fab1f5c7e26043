/*
 * A plain FrameLayout with no behaviour beyond its parent's. Each shorter constructor chains to
 * the three-argument one.
 */
package com.priretec.chat.module.chat.content.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The translation state of a chat message.
 */
public class NewTranslationStateView extends FrameLayout {

    public NewTranslationStateView(Context context) {
        // A null attribute set and a default style of 0 are passed on, as when the view is built
        // in code.
        this(context, null);
    }

    public NewTranslationStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewTranslationStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
