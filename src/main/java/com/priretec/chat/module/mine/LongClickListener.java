/*
 * Long-click handler that consumes every long press and does nothing else.
 */
package com.priretec.chat.module.mine;

import android.view.View;

public class LongClickListener implements View.OnLongClickListener {
    @Override public boolean onLongClick(View v) {
        return true;
    }
}
