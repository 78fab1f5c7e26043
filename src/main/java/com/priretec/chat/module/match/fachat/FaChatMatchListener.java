/*
 * Reacts for FaChatMatchFragment to a match type being chosen and to a stored preference changing.
 * A selection records the type on the fragment, logs the choice along with the coin balance, and
 * moves the animation holder's filter to the chosen position. A terms-of-service change starts
 * observing the view model's match type.
 */
package com.priretec.chat.module.match.fachat;

import account.CoinWallet;

import app.analytics.EventReporter;

import prefs.PreferenceStore;

import selection.MatchSelectListener;

public final class FaChatMatchListener implements MatchSelectListener, PreferenceStore.ConfigChangeListener {
   public final FaChatMatchFragment fragment;

   public FaChatMatchListener(FaChatMatchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onMatchSelected(int position, String matchType) {
      int defaultCode = FaChatMatchFragment.DEFAULT_CODE;
      FaChatMatchFragment host = this.fragment;
      host.match_type = matchType;
      androidx.activity.result.c_2.m("match_type", matchType, "event_match_screen_choose");
      host.animationHolder.setFilter(position);
      CoinWallet.getInstance().getClass();
      EventReporter.logQuickMatchFilterDialogChoose((int) CoinWallet.getInstance().getCoins(), matchType);
   }

   @Override
   public final void onConfigurationChange(PreferenceStore.ChangeEvent event) {
      int defaultCode = FaChatMatchFragment.DEFAULT_CODE;
      FaChatMatchFragment host = this.fragment;
      // The flag must be true both in the change event and in the stored preferences; otherwise
      // nothing is observed.
      if (event.getBoolean("agreed_to_terms_of_service") && PreferenceStore.getInstance().getBoolean("agreed_to_terms_of_service")) {
         host.matchViewModel.matchTypeLiveData.observe(host, new FaChatCountObserver(host, 1));
      }

   }
}
