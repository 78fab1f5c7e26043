/*
 * Focus listener that ignores every focus change of the view it watches.
 */
package com.priretec.chat.module.live.view;

import android.view.View;

public final class FocusChangeNoop implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
    }
}
