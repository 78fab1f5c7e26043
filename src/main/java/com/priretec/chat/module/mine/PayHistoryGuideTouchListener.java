/*
 * Dismisses the pay-history guide when it is touched: it records in PreferenceStore that the guide
 * has been shown and hides the fragment's overlay frame (8 is View.GONE).
 */
package com.priretec.chat.module.mine;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.ProfileBinding4;
import prefs.PreferenceStore;

public final class PayHistoryGuideTouchListener implements View.OnTouchListener {
   public final MiMineViewerFragment fragment;

    public PayHistoryGuideTouchListener(MiMineViewerFragment fragment) {
        this.fragment = fragment;
   }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
      PreferenceStore.getInstance().putBoolean("has_show_pay_history_guide", true);
      ((ProfileBinding4) this.fragment.binding).overlayFrame.setVisibility(8);
      // Returning false leaves the touch unconsumed, so the touched view still handles it.
      return false;
   }
}
