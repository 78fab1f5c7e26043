/*
 * Builds a full-screen panel widget that neither the back key nor a touch outside can cancel;
 * callers fill its public text fields and dismiss listener before showing it. createContentView
 * inflates the layout and wires each of the two frames to its own click handler, each tagged with
 * a case number. showView then passes the stored dismiss listener on to the dialog that the base
 * widget created.
 */
package com.priretec.chat.module.match.fachat;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.priretec.chat.module.bi.ui.coinstore.ActionClickListener;
import com.priretec.chat.ui.widgets.BaseWidget;

import app.databinding.PanelBinding;

public final class ActionDialog extends BaseWidget {
    public PanelBinding binding;
    public DialogInterface.OnDismissListener dismissListener;
    public String negativeText;
    public String positiveText;
    public String resultText;

    public ActionDialog(Context context) {
        super(context);
    }

    @Override // com.priretec.chat.ui.widgets.BaseWidget
    public final View createContentView(FrameLayout frameLayout) {
        this.binding = (PanelBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), 2131493215, frameLayout, false);
        this.binding.frameFirst.setOnClickListener(new com.google.android.material.textfield.c_2(this, 10));
        this.binding.frameSecond.setOnClickListener(new ActionClickListener(this, 16));
        return this.binding.getRoot();
    }

    @Override // com.priretec.chat.ui.widgets.BaseWidget
    public final void showView() {
        super.showView();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            // The listener is read only at show time, so one assigned after this call is not
            // passed on unless showView runs again.
            dialog.setOnDismissListener(this.dismissListener);
        }
    }

    @Override // com.priretec.chat.ui.widgets.BaseWidget
    public final boolean isFullScreen() {
        return true;
    }

    @Override // com.priretec.chat.ui.widgets.BaseWidget
    public final boolean isCancelable() {
        return false;
    }

    @Override // com.priretec.chat.ui.widgets.BaseWidget
    public final boolean isCanceledOnTouchOutside() {
        return false;
    }
}
