/*
 * Presents a full-screen coin reward card that cannot be dismissed by back or outside taps.
 * onCreateView inflates the shimmer layout, starts the shimmer, and fills the amount and its price
 * text from coinAmount. It then logs a show event. onDestroyView stops the shimmer, and onStart
 * stretches the dialog window over the screen.
 */
package com.priretec.chat.module.match.fachat;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;

import app.analytics.EventReporter;
import app.videocall.BaseDialogFragment;
import app.databinding.ShimmerBinding;

public class CoinRewardDialogFragment extends BaseDialogFragment {
    public ShimmerBinding binding;
    /**
     * coinAmount is read only in onCreateView, so it must be set before the view is created.
     */
    public int coinAmount;
    public View.OnClickListener clickListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupWindow();
        binding = (ShimmerBinding) DataBindingUtil.inflate(inflater, R.layout.shimmer, null, false);
        binding.cardView.setOnClickListener(new com.facebook.login.e_2(this, 17));
        binding.shimmerLayout.startShimmerAnimation();
        binding.labelView.setText(String.valueOf(coinAmount));
        binding.priceView.setText(MiApp.instance.getString(R.string.receiver_coin_price, coinAmount));
        EventReporter.logRawEvent("event_receivecoin_show");
        // Back presses and taps outside the card do not dismiss it.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // binding stays null if the view was never created, so the shimmer is stopped only when it
        // exists.
        if (binding != null) {
            binding.shimmerLayout.stopShimmerAnimation();
        }
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // -1 is MATCH_PARENT for both width and height. It is applied in onStart because the
            // dialog's window exists by then.
            dialog.getWindow().setLayout(-1, -1);
        }
    }
}
