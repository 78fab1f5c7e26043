/*
 * Static helper only, with no instances; makeText hands back the platform toast without showing
 * it.
 */
package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.widget.Toast;

/** A toast with a string resource. */
public final class LBEToast {
    private LBEToast() {
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }
}
