/*
 * Shows another user's menu as a two-item AlertDialog and sends the chosen item to the listener
 * given at construction. A new dialog is built on each showMenu call.
 */
package com.priretec.chat.ui.widgets;

import android.app.AlertDialog;
import android.content.Context;

import com.priretec.chat.R;

/**
 * The menu of another user's profile or chat: report the user or block them.
 */
public class UserMenuDialog {
    public final Context context;
    public final UserMenuListener listener;

    public UserMenuDialog(Context context, UserMenuListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void showMenu() {
        CharSequence[] items = {
                context.getString(R.string.user_menu_report),
                context.getString(R.string.user_menu_block)
        };
        new AlertDialog.Builder(context)
                .setItems(items, (dialog, which) -> {
                    // Index 0 is the first string in items (report). Any other index, which here
                    // can only be 1, means block.
                    if (which == 0) {
                        listener.onReportClick();
                    } else {
                        listener.onBlockClick();
                    }
                })
                .show();
    }

    public interface UserMenuListener {
        void onReportClick();

        void onBlockClick();
    }
}
