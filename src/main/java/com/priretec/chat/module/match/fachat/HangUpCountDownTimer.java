/*
 * Counts down the auto hang-up time for AutoHangUpPanel in one-second ticks, showing the whole
 * seconds left. When it ends, it dismisses the panel, clears the panel's timer field and fires its
 * click listener with the action button.
 */
package com.priretec.chat.module.match.fachat;

import android.os.CountDownTimer;
import android.view.View;

public final class HangUpCountDownTimer extends CountDownTimer {
   public final AutoHangUpPanel owner;

   public HangUpCountDownTimer(AutoHangUpPanel owner, long millis) {
      super(millis, 1000L);
      this.owner = owner;
   }

   @Override
   public final void onFinish() {
      AutoHangUpPanel panel = this.owner;
      panel.dismiss();
      panel.timer = null;
      View.OnClickListener listener = panel.clickListener;
      if (listener != null) {
         listener.onClick(panel.binding.actionButton);
      }

   }

   @Override
   public final void onTick(long millisUntilFinished) {
      // Integer division truncates; for example, 4999 ms shows 4.
      int seconds = (int)(millisUntilFinished / 1000L);
      this.owner.binding.countdownText.setText((CharSequence)String.valueOf(seconds));
   }
}
