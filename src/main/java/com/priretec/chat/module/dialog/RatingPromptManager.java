/*
 * Decides whether to show the rating dialog, and keeps the dismiss listener that
 * RatingDialogFragment calls when it closes.
 */
package com.priretec.chat.module.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.priretec.chat.utility.UIHelper;

import account.CoinWallet;
import prefs.PreferenceStore;

public final class RatingPromptManager {
    /**
     * Counts eligible calls in memory only, so it starts again at 0 in each new process.
     */
    public int showCount = 0;
    public DialogInterface.OnDismissListener dismissListener;

    public static final class Holder {
        public static final RatingPromptManager INSTANCE = new RatingPromptManager();
    }

    public final boolean showIfNeeded(FragmentActivity activity, DialogInterface.OnDismissListener listener) {
        // Stored on every call, even when nothing is shown.
        this.dismissListener = listener;
        // The prompt is shown once, on the second eligible attempt.
        if (!PreferenceStore.getInstance().getBoolean("rate_showed") && !CoinWallet.getInstance().isVip() && ++this.showCount >= 2) {
            // The flag is set before the activity check, so an invalid activity still uses up the
            // one showing and true is returned.
            PreferenceStore.getInstance().putBoolean("rate_showed", true);
            if (UIHelper.isValidActivity(activity)) {
                new RatingDialogFragment().show(activity.getSupportFragmentManager(), "RatingFragment");
            }
            return true;
        }
        return false;
    }
}
