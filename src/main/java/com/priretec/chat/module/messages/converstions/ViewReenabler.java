/*
 * Re-enables the stored view whenever the popup it is attached to is dismissed.
 */
package com.priretec.chat.module.messages.converstions;

import android.view.View;
import android.widget.PopupWindow;

public final class ViewReenabler implements PopupWindow.OnDismissListener {
  public final View view;

  public ViewReenabler(View view) {
    this.view = view;
  }

  @Override
  public final void onDismiss() {
    view.setEnabled(true);
  }
}
