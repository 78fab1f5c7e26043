/*
 * Re-enables the anchor view when its popup closes, undoing the disable done before the popup is
 * shown.
 */
package com.priretec.chat.module.messages.videohistory;

import android.view.View;
import android.widget.PopupWindow;

public final class EnableOnDismissListener implements PopupWindow.OnDismissListener {
    public final View anchorView;

    public EnableOnDismissListener(View anchor) {
        this.anchorView = anchor;
    }

    @Override
    public final void onDismiss() {
        anchorView.setEnabled(true);
    }
}
