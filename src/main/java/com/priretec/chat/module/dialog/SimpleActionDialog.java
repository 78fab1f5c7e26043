/*
 * Shows a one-off alert built from the button_row layout on a transparent window. Its icon always
 * closes it, and its button closes it only on host screens.
 */
package com.priretec.chat.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.priretec.chat.R;

import app.databinding.ButtonRowBinding3;
import host.DismissibleHost;

public final class SimpleActionDialog {
    public static void show(final Context context) {
        final ButtonRowBinding3 binding = (ButtonRowBinding3) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.button_row, null, false);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());
        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        // getWindow() is set here because create() has already built the dialog.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Back and outside taps are ignored, so outside a DismissibleHost the icon is the only
        // control here that closes it.
        dialog.setCancelable(false);
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                dialog.dismiss();
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Only closes when shown from a host screen.
                if (context instanceof DismissibleHost) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}
