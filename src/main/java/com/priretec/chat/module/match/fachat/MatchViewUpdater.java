/*
 * Runs one of two view updates on FaChatMatchFragment, chosen by the action code. Code 0 rebuilds
 * the avatar area through the fragment's avatarHelper. Any other code tears that area down, but
 * only while the call state is CONVERSATION.
 */
package com.priretec.chat.module.match.fachat;

import android.graphics.Typeface;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.databinding.MatchAvatarBinding;

import app.call.CallMode;

import matching.AnchorLanguageFragment;

public final class MatchViewUpdater implements Runnable {
   public final int action;
   public final FaChatMatchFragment fragment;

   public MatchViewUpdater(FaChatMatchFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      int current = this.action;
      FaChatMatchFragment host = this.fragment;
      switch (current) {
      case 0: {
         AnchorLanguageFragment helper = host.avatarHelper;
         String matchType = host.matchType;
         // Old avatar views are removed first, so repeated runs do not stack inflated layouts in
         // the container.
         helper.hostBinding.avatarContainer.removeAllViews();
         helper.avatarBinding = (MatchAvatarBinding) DataBindingUtil.inflate(LayoutInflater.from(helper.context), 2131493328, helper.hostBinding.avatarContainer, true);
         helper.avatarBinding.animationView.changeVisibility(0);
         helper.avatarBinding.avatarView.setSex(matchType);
         helper.avatarBinding.avatarView.startAnim();
         helper.avatarBinding.marqueeView.changeTextColor(-1);
         helper.avatarBinding.marqueeView.changeTextSize(16);
         helper.avatarBinding.marqueeView.changeTextStyle(Typeface.DEFAULT_BOLD);
         // The marquee starts invisible and 400 px below, then slides up while fading in over 300
         // ms; the message text only fades in.
         helper.avatarBinding.marqueeView.setAlpha(0.0F);
         helper.avatarBinding.marqueeView.setTranslationY(400.0F);
         helper.avatarBinding.marqueeView.animate().alpha(1.0F).translationY(0.0F).setDuration(300L).start();
         helper.avatarBinding.messageText.setAlpha(0.0F);
         helper.avatarBinding.messageText.animate().alpha(1.0F).setDuration(300L).start();
         helper.avatarBinding.backgroundImage.setOnClickListener(new com.google.android.material.textfield.c_2(helper, 12));
         break;
      }
      default: {
         int defaultCode = FaChatMatchFragment.DEFAULT_CODE;
         // In any other call state, the avatar is left untouched.
         if (host.callStateLive.getValue() == CallMode.CONVERSATION) {
            host.contentBinding.avatarLayout.removeAllViews();
            AnchorLanguageFragment helper = host.avatarHelper;
            try {
               // A failure here is printed and swallowed, so the teardown does not throw after the
               // views have already been removed.
               helper.avatarBinding.avatarView.stopAnim();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
      }

   }
}
