/*
 * Extends View with no drawing or state of its own. All three constructors chain to the
 * three-argument one, so XML inflation and creation in code share one path.
 */
package com.priretec.chat.ui.widgets.recorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wave shown while a voice message is recorded.
 */
public class RecordWaveView extends View {

    public RecordWaveView(Context context) {
        this(context, null);
    }

    public RecordWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
