package com.priretec.chat.module.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Attached by VipWidget. It matches both down and up back events, since each has repeat count 0.
 */
public final class VipKeyListener implements DialogInterface.OnKeyListener {
    // Swallows the first back press so the dialog stays open.
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }
}
