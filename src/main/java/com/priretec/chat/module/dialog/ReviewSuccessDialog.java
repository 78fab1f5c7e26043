/*
 * Message dialog built from the "title", "body" and "action" arguments, with a close icon and an
 * OK button that both dismiss it. onStart sizes it to the screen width minus side margins.
 */
package com.priretec.chat.module.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.UIHelper;

import app.analytics.EventReporter;
import app.databinding.CardHeaderBinding;
import app.videocall.BaseDialogFragment;

public class ReviewSuccessDialog extends BaseDialogFragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupWindow();
        String reviewTxt = null;
        String subTitle = null;
        String buttonTxt = null;
        if (getArguments() != null) {
            reviewTxt = getArguments().getString("title");
            subTitle = getArguments().getString("body");
            buttonTxt = getArguments().getString("action");
        }
        // dismiss() does not end this method: the view is still inflated and returned, with empty
        // texts.
        if (TextUtils.isEmpty(reviewTxt) || TextUtils.isEmpty(subTitle)) {
            dismiss();
        }
        CardHeaderBinding dialogBinding = (CardHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_manager_message_success, null, false);
        // The "title" argument fills subtitleText and "body" fills titleText.
        dialogBinding.subtitleText.setText(reviewTxt);
        dialogBinding.titleText.setText(subTitle);
        dialogBinding.icon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ReviewSuccessDialog.this.dismiss();
            }
        });
        // The show event is logged only when no action text was passed.
        if (TextUtils.isEmpty(buttonTxt)) {
            EventReporter.logRawEvent("event_review_dialog_success_show");
        }
        // The button is always shown with the OK label; the action text does not change it.
        TextView button = dialogBinding.valueText;
        button.setVisibility(0);
        button.setText(R.string.prompt_ok);
        button.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ReviewSuccessDialog.this.dismiss();
            }
        });
        return dialogBinding.getRoot();
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // 30dp is taken off each side; a 1080px screen at density 3 loses 180px, giving a
            // 900px width, and height -2 wraps the content.
            int width = UIHelper.getScreenWidth(MiApp.instance) - (DensityUtils.dpToPx(30) * 2);
            dialog.getWindow().setLayout(width, -2);
        }
    }
}
