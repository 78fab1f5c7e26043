/*
 * Fills an ActionDialogFragment with the payment prompt when the dialog binds. It inflates a
 * single-text layout and formats two resource strings with count: one is the full text, the other
 * the part to highlight in bold and color. An icon replaces the first "@" in the text. The view is
 * then added to the dialog's content area, and the buttons are wired: confirm to
 * CallPayConfirmClickListener with the same fragment and message, cancel to DialogCancelListener
 * in mode 0.
 */
package com.priretec.chat.module.chat.content;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.priretec.chat.MiApp;
import com.priretec.chat.ui.widgets.ActionDialogFragment;

import app.databinding.SingleTextBinding2;

public final class DialogContentBinder implements ActionDialogFragment.DialogBindListener {
    /**
     * This count is formatted into both the highlighted part and the full text.
     */
    public final int count;
    public final MiAbsMessageFragment fragment;
    public final String message;

    public DialogContentBinder(MiAbsMessageFragment miAbsMessageFragment, int count, String message) {
        this.fragment = miAbsMessageFragment;
        this.count = count;
        this.message = message;
    }

    @Override
    public final void onBind(ActionDialogFragment dialog) {
        int requestCode = MiAbsMessageFragment.REQUEST_CODE;
        MiAbsMessageFragment miAbsMessageFragment = this.fragment;
        SingleTextBinding2 singleTextBinding2 = (SingleTextBinding2) DataBindingUtil.inflate(LayoutInflater.from(miAbsMessageFragment.getContext()), 2131493220, null, false);
        String highlight = MiApp.instance.getResources().getString(2131886587, Integer.valueOf(this.count));
        String fullText = MiApp.instance.getResources().getString(2131886586, Integer.valueOf(this.count));
        int index = fullText.indexOf(highlight);
        // indexOf returns -1 when the highlight is absent, and the clamp then starts the spans at
        // 0. For example, a highlight of "10" found at index 7 is styled from 7 up to 9,
        // exclusive.
        int max = Math.max(0, index);
        // Style 1 is Typeface.BOLD.
        StyleSpan styleSpan = new StyleSpan(1);
        SpannableString spannableString = new SpannableString(fullText);
        spannableString.setSpan(new ForegroundColorSpan(MiApp.instance.getResources().getColor(2131100607)), max, highlight.length() + max, 0);
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(styleSpan, max, highlight.length() + max, 17);
        // The "@" placeholder is replaced by an icon
        int iconIndex = fullText.indexOf("@");
        if (iconIndex >= 0) {
            Drawable drawable = MiApp.instance.getResources().getDrawable(2131231436);
            // An ImageSpan draws its drawable at its bounds, so the bounds are set to the
            // intrinsic size. The alignment argument 1 is ALIGN_BASELINE.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannableString.setSpan(new ImageSpan(drawable, 1), iconIndex, iconIndex + 1, 17);
        }
        singleTextBinding2.textView.setText(spannableString);
        String confirmText = MiApp.instance.getResources().getString(2131886403).toUpperCase();
        String cancelText = MiApp.instance.getResources().getString(2131886271).toUpperCase();
        // The view was inflated with no parent and attachToRoot false, so it is attached here by
        // hand.
        dialog.binding.contentLayout.addView(singleTextBinding2.getRoot());
        // Each button is enabled before its label and listener are set. Both labels are
        // upper-cased.
        dialog.enablePositiveButton();
        dialog.setPositiveButton(confirmText, new CallPayConfirmClickListener(miAbsMessageFragment, this.message, dialog));
        dialog.enableNegativeButton();
        dialog.setNegativeButton(cancelText, new DialogCancelListener(dialog, 0));
    }
}
