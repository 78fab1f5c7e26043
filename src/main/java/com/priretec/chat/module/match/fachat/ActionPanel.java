/*
 * Builds a panel widget with two buttons. createContentView inflates the layout, keeps the binding
 * in a public field, and gives each button a click handler built from this panel. The listener
 * passed to the constructor is stored in clickListener.
 */
package com.priretec.chat.module.match.fachat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import bindings.ActionPanelBinding;

import com.priretec.chat.module.bi.ui.coinstore.ActionClickListener;
import com.priretec.chat.ui.widgets.BaseWidget;

public final class ActionPanel extends BaseWidget {
   public ActionPanelBinding binding;
   public final View.OnClickListener clickListener;

   public ActionPanel(Context context, View.OnClickListener clickListener) {
      super(context);
      this.clickListener = clickListener;
   }

   @Override
   public final View createContentView(FrameLayout layout) {
      // The layout is inflated with attachToParent false, so the root comes back unattached and
      // the caller decides where it goes.
      this.binding = (ActionPanelBinding) DataBindingUtil.inflate(LayoutInflater.from(super.context), 2131493319, layout, false);
      this.binding.leftButton.setOnClickListener(new ActionClickListener(this, 15));
      this.binding.rightButton.setOnClickListener(new com.facebook.login.e_2(this, 15));
      return this.binding.getRoot();
   }
}
