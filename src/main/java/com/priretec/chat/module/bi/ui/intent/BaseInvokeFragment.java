/*
 * Full-screen, non-cancelable purchase confirmation dialog for one SkuItem, which is either a VIP
 * subscription or a coin pack. onCreateDialog supplies an InvokeDialog whose back key dismisses
 * this fragment, and onCreateView inflates the binding. onViewCreated fills in the amount, icon
 * and price, then leaves subclass-specific content to refreshContent. isDismissNeeded is checked
 * twice: first it stops view setup, then it closes the dialog once the activity exists. A receiver
 * registered after setup lets other code close the dialog, and screenshot detection stays attached
 * from onStart to onStop.
 */
package com.priretec.chat.module.bi.ui.intent;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.PmentInvokeLayoutBinding;
import app.videocall.BaseDialogFragment;
import com.priretec.chat.R;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.module.bi.util.ReceiverManager;
import com.priretec.chat.utility.ScreenShotDetector;
import com.priretec.chat.utility.UIHelper;
import billing.OrderController;
import sku.SkuPlacement;

import java.util.Locale;

public abstract class BaseInvokeFragment
        extends BaseDialogFragment
        implements InvokeDialog.InvokeHost {

  public static final int defaultValue = 0;
  public SkuItem sku;
  public PmentInvokeLayoutBinding binding;
  public OrderController controller;
  public boolean isSubscribe;

  /**
   * Dismisses allowing state loss because the broadcast can arrive after the host has saved its
   * state. An invalid activity is left alone.
   */
  public final BroadcastReceiver dismissReceiver = new BroadcastReceiver()
  {
    @Override
    public final void onReceive(final Context context, final Intent intent) {
      if (UIHelper.isValidActivity(getActivity())) {
        dismissAllowingStateLoss();
      }
    }
  };

  public BaseInvokeFragment() {
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Returning here skips all binding and the receiver registration; onActivityCreated then
    // closes the dialog.
    if (isDismissNeeded()) {
      return;
    }
    UIHelper.fixStatusBar(binding.statusBarSpace);
    // sku must be set before the view is created. Only this check allows a null sku; the coin
    // branch and the price line read it directly.
    isSubscribe = sku != null && sku.getSkuPlacement() == SkuPlacement.SUBSCRIBE;
    if (isSubscribe) {
      // Label choice: months ≥ 12 shows months/12 with the year string (24 → 2). Otherwise days >
      // 0 shows days/7 with the week string (14 → 2). Otherwise the month count is shown, with the
      // plural string when above 1 (3 → 3 months).
      binding.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
      // subscribe
      binding.tvAmount.setText(String.format(Locale.US,
              "%d %s VIP",
              sku.getMonths() >= 12 ? sku.getMonths() / 12 : sku.getDays() > 0 ? sku.getDays() / 7 : sku.getMonths(),
              getResources().getString(sku.getMonths() >= 12 ? R.string.year : sku.getDays() > 0 ? R.string.week : sku.getMonths() > 1 ? R.string.months : R.string.month)));
      binding.ivProduct.setImageResource(R.drawable.ic_vip_buy);
    } else {
      binding.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
      binding.ivProduct.setImageResource(R.drawable.ic_coin_money_38);
      // coins
      binding.tvAmount.setText(String.valueOf(sku.getCounts()));
      // getInt returns 0 when the "RewardCoins" argument is absent, which hides the reward label.
      showRewardCoins(getArguments().getInt("RewardCoins"));
    }
    binding.tvPrice.setText(binding.tvPrice.getResources().getString(R.string.dollar_placeholder, sku.getPrice()));
    refreshContent();
    binding.btnPay.setOnClickListener(new com.facebook.k_2(this, 1));
    // Registered only after a full setup; onDestroy unregisters it.
    ReceiverManager.getInstance().registerReceiver(dismissReceiver);
  }

  public abstract boolean isDismissNeeded();

  public abstract void refreshContent();

  @Override
  public final void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (isDismissNeeded()) {
      dismissAllowingStateLoss();
    }
  }

  @Override
  public final Dialog onCreateDialog(final Bundle savedInstanceState) {
    final InvokeDialog invokeDialog = new InvokeDialog(requireContext());
    invokeDialog.host = this;
    return invokeDialog;
  }


  @Override
  public final View onCreateView(final LayoutInflater inflater,
                                 final ViewGroup container,
                                 final Bundle savedInstanceState) {
    setupWindow();
    // The dialog cannot be cancelled by the usual means; the back key is still handled by
    // InvokeDialog through its host.
    setCancelable(false);
    binding = DataBindingUtil.inflate(inflater, R.layout.pment_invoke_layout, container, false);
    return binding.getRoot();
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    ReceiverManager.getInstance().unregisterReceiver(dismissReceiver);
  }

  @Override
  public final void onStart() {
    super.onStart();
    if (getDialog() != null && getDialog().getWindow() != null) {
      getDialog().getWindow().setGravity(Gravity.CENTER);
      getDialog().getWindow().setWindowAnimations(R.style.dialogStyle);
      getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      // Clearing FLAG_SECURE lets the window content appear in screenshots while the dialog is
      // shown.
      getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
    ScreenShotDetector.Holder.INSTANCE.register(binding.contentLayout);
  }


  @Override
  public final void onStop() {
    super.onStop();
    // binding is set only in onCreateView, so this guard covers a stop that happens before any
    // view was created.
    if (this.binding != null) {
      ScreenShotDetector.Holder.INSTANCE.unregister(binding.contentLayout);
    }
  }

  public final void showRewardCoins(final int rewardCoins) {
    if (rewardCoins > 0) {
      binding.tvRewardCoins.setText(String.format(Locale.US, "+%d", rewardCoins));
      binding.tvRewardCoins.setVisibility(View.VISIBLE);
    }
    else {
      binding.tvRewardCoins.setVisibility(View.GONE);
    }
  }

  @Override
  public final void show(final FragmentManager fm,
                         final String tag) {
    final Fragment fragment = fm.findFragmentByTag(tag);
    // Skips a second show only when a fragment with the same tag is already visible, so repeated
    // taps do not stack dialogs.
    if (fragment != null && fragment.isVisible()) {
      return;
    }
    super.show(fm, tag);
  }
}
