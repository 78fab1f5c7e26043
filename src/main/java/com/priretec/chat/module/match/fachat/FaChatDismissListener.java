/*
 * Clears the fragment's flashDialog reference when a dialog using this listener is dismissed, so
 * the fragment no longer holds a closed dialog.
 */
package com.priretec.chat.module.match.fachat;

import android.content.DialogInterface;

public final class FaChatDismissListener implements DialogInterface.OnDismissListener {
   public final FaChatMatchFragment fragment;

   public FaChatDismissListener(FaChatMatchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      this.fragment.flashDialog = null;
   }
}
