/*
 * Routes a LiveData value to FaChatMatchFragment according to the action code: 0 handles a match
 * count response, and any other code handles a match type result. For a count, a positive receive
 * count opens the sex filter dialog (unless one is already added) and, 600 ms later, posts a task
 * carrying that count. isMatchPending keeps this from happening more than once while it stays set.
 * For a type, the observer stores the type and selects the entry view's item by its count.
 */
package com.priretec.chat.module.match.fachat;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import callbacks.DialogCallback;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import matching.MatchEntryView;

import tasks.PostedTask;

import java.util.Map;

public final class FaChatCountObserver implements Observer {
   public final int action;
   public final FaChatMatchFragment fragment;

   public FaChatCountObserver(FaChatMatchFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      int current = this.action;
      FaChatMatchFragment host = this.fragment;
      switch(current) {
      case 0: {
         VCProto.GetMatchCountResponse response = (VCProto.GetMatchCountResponse)value;
         int defaultCode = FaChatMatchFragment.DEFAULT_CODE;
         host.getClass();
         if (response != null && response.status == 1) {
            int receiveCount = response.receiveCount;
            // Requires status 1. A null response, any other status, or a zero count does nothing.
            if (receiveCount > 0 && !host.isMatchPending) {
               host.isMatchPending = true;
               Fragment shownDialog = host.coinStoreDialog;
               if (shownDialog == null || !shownDialog.isAdded()) {
                  Map<String, Integer> sexCodes = MatchSexFilterDialog.sexCodes;
                  host.coinStoreDialog = MatchSexFilterDialog.Factory.newInstance(host.getParentFragmentManager(), "female", host.matchViewModel.getSurplusCount(), true, new DialogCallback(host, 20));
               }

               // Posted even when the dialog was already showing.
               host.contentBinding.getRoot().postDelayed(new PostedTask(receiveCount, 1, host), 600L);
            }
         }
         break;
      }
      default: {
         MatchCountViewModel.MatchTypeResult typeResult = (MatchCountViewModel.MatchTypeResult)value;
         int defaultCode = FaChatMatchFragment.DEFAULT_CODE;
         host.getClass();
         if (typeResult != null) {
            host.matchType = typeResult.type;
            MatchEntryView entryView = host.matchEntryView;
            if (entryView != null) {
               entryView.select(typeResult.count);
            }
         }
      }
      }

   }
}
