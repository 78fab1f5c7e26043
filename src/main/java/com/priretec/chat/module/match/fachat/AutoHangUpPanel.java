/*
 * Shows a full-screen panel that back and outside touches cannot cancel, with the coin balance, an
 * action button and a close button. When the current match info turns auto hang-up on with a
 * positive time, showView starts a progress animation and a HangUpCountDownTimer for that many
 * seconds. That timer updates countdownText each second and, when it ends, dismisses the panel and
 * fires clickListener with actionButton. createContentView must run before showView, because
 * showView relies on the binding and on the fields it sets.
 */
package com.priretec.chat.module.match.fachat;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import account.CoinWallet;
import session.UserSession;

import bindings.AutoHangUpBinding;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.coinstore.ActionClickListener;
import com.priretec.chat.module.chat.content.user.CallbackDispatcher;
import com.priretec.chat.ui.widgets.BaseWidget;
import com.priretec.chat.utility.DensityUtils;

import java.util.concurrent.TimeUnit;

public final class AutoHangUpPanel extends BaseWidget {
   public AutoHangUpBinding binding;
   public View.OnClickListener clickListener;
   /**
    * Seconds until auto hang-up, taken from the match info; 0 when there is no match info.
    */
   public int hangUpTime;
   public String note;
   /**
    * The running countdown. It is kept so a later showView can cancel it, and HangUpCountDownTimer
    * sets it back to null when it finishes.
    */
   public CountDownTimer timer;
   public boolean autoHangUp;

   public AutoHangUpPanel(Context context) {
      super(context);
   }

   @Override
   public final boolean isCancelable() {
      return false;
   }

   @Override
   public final boolean isCanceledOnTouchOutside() {
      return false;
   }

   @Override
   public final boolean isFullScreen() {
      return true;
   }

   @Override
   public final View createContentView(FrameLayout layout) {
      LayoutInflater inflater = LayoutInflater.from(super.context);
      boolean disabled = false;
      this.binding = (AutoHangUpBinding)DataBindingUtil.inflate(inflater, 2131493431, layout, false);
      VCProto.MatchInfo info = UserSession.getMatchInfo();
      int time;
      if (info != null) {
         time = info.autoHangUpTime;
      } else {
         time = 0;
      }

      this.hangUpTime = time;
      boolean enabled = disabled;
      if (info != null) {
         enabled = disabled;
         if (info.isAutoHangUp) {
            enabled = true;
         }
      }

      // True only when match info exists and has auto hang-up on. For example, with no match info
      // the time is 0 and this is false, so no countdown shows.
      this.autoHangUp = enabled;
      enabled = disabled;
      if (this.autoHangUp) {
         enabled = disabled;
         if (time > 0) {
            enabled = true;
         }
      }

      // The countdown shows only when auto hang-up is on and the time is positive, which is the
      // same test showView uses to start the timer.
      this.binding.setShowCountdown(enabled);
      ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams)this.binding.contentLayout.getLayoutParams();
      // Leaves room for the countdown when auto hang-up is active.
      if (this.autoHangUp && this.hangUpTime > 0) {
         params.topMargin = DensityUtils.dpToPx(60);
      } else {
         params.topMargin = DensityUtils.dpToPx(24);
      }

      this.binding.contentLayout.setLayoutParams(params);
      TextView coinsText = this.binding.coinsText;
      // getClass() here only forces a NullPointerException if no wallet instance exists.
      CoinWallet.getInstance().getClass();
      coinsText.setText((CharSequence)String.valueOf(CoinWallet.getInstance().getCoins()));
      this.binding.actionButton.setOnClickListener(new com.google.android.material.textfield.c_2(this, 11));
      this.binding.closeButton.setOnClickListener(new ActionClickListener(this, 19));
      return this.binding.getRoot();
   }

   @Override
   public final void showView() {
      super.showView();
      if (this.autoHangUp) {
         int time = this.hangUpTime;
         if (time > 0) {
            this.binding.countdownProgress.start(time * 1000, new CallbackDispatcher(this, 19));
            this.binding.countdownText.setText((CharSequence)String.valueOf(this.hangUpTime));
            // Any earlier timer is cancelled first, so showing the panel again does not leave two
            // timers that both finish and fire the action.
            CountDownTimer previous = this.timer;
            if (previous != null) {
               previous.cancel();
            }

            // For example, 15 seconds becomes 15000 ms, the same span the progress bar above gets
            // from time * 1000.
            long millis = TimeUnit.SECONDS.toMillis((long)this.hangUpTime);
            CountDownTimer countDown = new HangUpCountDownTimer(this, millis);
            this.timer = countDown;
            countDown.start();
         }
      }

      // The balance is read again on every show rather than only when the view is created.
      TextView coinsText = this.binding.coinsText;
      CoinWallet.getInstance().getClass();
      coinsText.setText((CharSequence)String.valueOf(CoinWallet.getInstance().getCoins()));
   }
}
