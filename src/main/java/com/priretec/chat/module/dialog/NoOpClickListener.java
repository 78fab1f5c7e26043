package com.priretec.chat.module.dialog;

import android.view.View;

// OnClickListener that does nothing, used to consume click events.
public final class NoOpClickListener implements View.OnClickListener {

    /**
     * Setting any click listener makes the view clickable, so taps stop here.
     */
    @Override
    public void onClick(View v) {
        // No operation
    }

}
