/*
 * Re-enables the given view when the popup closes, undoing the disable that showPopup applies
 * before showing it.
 */
package com.priretec.chat.module.messages.history;

import android.view.View;
import android.widget.PopupWindow;

public final class EnableOnDismissListener implements PopupWindow.OnDismissListener {

	@Override
	public final void onDismiss() {
		view.setEnabled(true);
	}

	public EnableOnDismissListener(View view) {
		this.view = view;
	}

	public final View view;
}
