/*
 * Handles a successful report. While a submission is pending it clears submitting, re-enables the
 * submit button, shows the report_submitted toast and logs a successful result. It then shows a
 * second, custom top toast with a success icon. Finally it dismisses the dialog if its activity is
 * still valid.
 */
package com.priretec.chat.module.dialog;

import io.reactivex.functions.Action;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.UIHelper;

import app.databinding.TitleTextBinding;

import yg.ToastFix;

/**
 * 举报成功
 */
public final class ReportSuccessAction implements Action {

    public final ReportDialogFragment fragment;

    public ReportSuccessAction(ReportDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() throws Exception {
        // A false flag means no submission is pending, so the callback does nothing.
        if (fragment.submitting) {
            fragment.submitting = false;
            fragment.binding.hintLabel.setEnabled(true);
            UIHelper.showToast(MiApp.instance.getResources().getString(R.string.report_submitted));
            EventReporter.logReportDialogResult(true, fragment.optionLabels[fragment.getSelectedIndex()], fragment.binding.inputField.getText().toString().trim(), fragment.targetJid, fragment.source);
            // 弹出一个report success提示
            Context context = MiApp.instance;
            String message = context.getString(R.string.lang_147);
            // The inflated view is bound as TitleTextBinding, which supplies the message text, the
            // icon and contentLayout.
            TitleTextBinding toastBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(2131493015, null));
            toastBinding.setMessage(message);
            toastBinding.iconImage.setImageResource(R.drawable.icon_success);
            View container = toastBinding.contentLayout;
            // The cast requires contentLayout's parent in that layout to be a FrameLayout. Any
            // other parent throws ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
            // The content spans nearly the full screen. For example, a 1080px screen at 3x density
            // gives 1080 - 48 = 1032px.
            layoutParams.width = UIHelper.getScreenWidth(MiApp.instance) - DensityUtils.dpToPx(16);
            container.setLayoutParams(layoutParams);
            Toast toast = new Toast(context);
            toast.setView(toastBinding.getRoot());
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            // ToastFix.apply is called on the configured toast before it is shown.
            ToastFix.apply(toast);
            toast.show();
            if (UIHelper.isValidActivity(fragment.getActivity())) {
                fragment.dismissAllowingStateLoss();
            }
        }
    }
}
