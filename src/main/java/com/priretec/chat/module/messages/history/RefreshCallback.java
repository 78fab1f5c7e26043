package com.priretec.chat.module.messages.history;

import io.reactivex.functions.Consumer;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.RecyclerBinding;


/**
 * Acts both as the swipe listener, which reloads from the first page, and as the online status
 * consumer, which only redraws the rows already shown.
 */
public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener, Consumer {

   public final MessageVideoHistoryFragment fragment;

   /**
    * This method is called when swipe refresh is pulled down
    */
   @Override
   public final void onRefresh() {
      int index = MessageVideoHistoryFragment.DEFAULT_INDEX;
      fragment.reload();
   }

   /**
    * Refreshes the list when the given value is true.
    *
    * @param value the value
    */
   @Override
   public final void accept(Object value) {
      Boolean changed = (Boolean) value;
      int index = MessageVideoHistoryFragment.DEFAULT_INDEX;
      // Only true redraws the whole adapter and false is ignored; a null value would fail on
      // unboxing.
      if (changed) {
         ViewDataBinding binding = fragment.binding;
         if (binding != null && ((RecyclerBinding) binding).listView.getAdapter() != null) {
            ((RecyclerBinding) fragment.binding).listView.getAdapter().notifyDataSetChanged();
         }
      }
   }

   public RefreshCallback(MessageVideoHistoryFragment fragment) {
      this.fragment = fragment;
   }

}
