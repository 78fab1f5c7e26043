/*
 * show builds a dialog with a transparent window background and wires a close button and a pay
 * button. It then displays the dialog, stretches it to full width with 30 dp side padding and logs
 * a show event. The pay button logs a click event, opens the coin store with the tag
 * "coins_insufficient" and the caller's s1, then dismisses the dialog.
 */
package com.priretec.chat.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;
import app.databinding.CoinsInsufficientDialogBinding;

import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.utility.DensityUtils;

/**
 * 金币不足提示
 */
public final class CoinsInsufficientDialog {

    public static void show(Context context, String s1) {
        final CoinsInsufficientDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131493109, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());

        // 创建并显示对话框
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps do not close the dialog; only the two buttons do.
        dialog.setCancelable(false);

        // 关闭按钮事件
        final View.OnClickListener dismissDialogListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        binding.closeButton.setOnClickListener(dismissDialogListener);

        // 去充值按钮事件
        final View.OnClickListener firstRushActionListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.logRawEvent("event_chatroom_coins_insufficient_click_paid");
                CoinStoreFragment.showIn(context, "coins_insufficient", s1);
                dialog.dismiss();
            }
        };
        binding.payButton.setOnClickListener(firstRushActionListener);

        // 显示对话框
        dialog.show();

        // Sizing happens after show(). Any exception is swallowed and skips the rest of the
        // sizing, and the show event below is still logged.
        try {
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(DensityUtils.dpToPx(30), 0, DensityUtils.dpToPx(30), 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        } catch (Exception ignore) {
        }

        EventReporter.logRawEvent("event_chatroom_coins_insufficient");

    }

}
