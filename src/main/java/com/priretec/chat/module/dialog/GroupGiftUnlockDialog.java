/*
 * Builds a platform AlertDialog that lists each gift option with its label and gem price, and
 * turns the dialog's answer into one boolean for the listener. The prop lookups run only when show
 * is called.
 */
package com.priretec.chat.module.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.priretec.chat.R;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import app.call.CallStats;

/**
 * Offers the gifts (options: gift ids) that open a group gift message's picture. Unlock answers
 * the listener with true, cancel or back with false.
 */
public final class GroupGiftUnlockDialog {
    public final Context context;
    public final String[] options;
    public final Listener listener;

    public GroupGiftUnlockDialog(Context context, String[] options, Listener listener) {
        this.context = context;
        // A null list becomes an empty one, so show then lists nothing but still offers both
        // buttons.
        this.options = options == null ? new String[0] : options;
        this.listener = listener;
    }

    public void show() {
        String[] names = new String[options.length];
        for (int i = 0; i < options.length; i++) {
            VCProto.VPBProp prop = CallStats.findProp(options[i]);
            // An id with no known prop is shown as the raw id; a found prop is shown as its label
            // followed by the price, such as " (20)".
            names[i] = prop == null ? options[i] : CallStats.getGiftLabel(prop) + " (" + prop.gemsPrice + ")";
        }
        // A cancel, such as the back key, also answers false, so the listener hears true only from
        // the unlock button.
        new AlertDialog.Builder(context)
                .setItems(names, null)
                .setPositiveButton(R.string.group_gift_unlock, (dialog, which) -> listener.onResult(true))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onResult(false))
                .setOnCancelListener(dialog -> listener.onResult(false))
                .show();
    }

    public interface Listener {
        void onResult(boolean unlock);
    }
}
