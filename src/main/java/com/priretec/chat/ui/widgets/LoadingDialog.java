/*
 * Wraps a spinner in a dialog with no title and a transparent window background. showLoading sets
 * whether back can cancel it and shows it only when hidden; close dismisses it only when shown, so
 * calling either twice does nothing extra.
 */
package com.priretec.chat.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A borderless dialog holding one spinner, shown while a request runs. The listener hears when
 * the user cancels it.
 */
public final class LoadingDialog extends Dialog {

    public DialogInterface.OnCancelListener listener;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
        // Reads the public listener field at cancel time, so it can be set or replaced after
        // construction. A dismiss through close does not reach it.
        setOnCancelListener(dialog -> {
            if (listener != null) {
                listener.onCancel(dialog);
            }
        });
    }

    public void showLoading(boolean cancelable) {
        setCancelable(cancelable);
        if (!isShowing()) {
            show();
        }
    }

    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }
}
