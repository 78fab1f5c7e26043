/*
 * Shows a terms notice that cannot be cancelled and whose text carries a tappable link. The terms
 * string, a URL and the text to link all come from resources, and the last occurrence of that text
 * in the terms is wrapped in a URLSpan. The positive and negative buttons each get their own click
 * handler. A show event is logged every time the content view is created.
 */
package com.priretec.chat.module.match.fachat;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.priretec.chat.ui.widgets.BaseWidget;

import app.analytics.EventReporter;
import databinding.LabelBinding;

public final class TermsDialog extends BaseWidget {

    public LabelBinding binding;

    public TermsDialog(Context context) {
        super(context);
    }

    @Override // com.priretec.chat.ui.widgets.BaseWidget
    public final View createContentView(FrameLayout frameLayout) {
        this.binding = (LabelBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), 2131493322, frameLayout, false);
        this.binding.positiveButton.setOnClickListener(new com.facebook.login.e_2(this, 19));
        this.binding.negativeButton.setOnClickListener(new com.google.android.material.textfield.j_2(this, 8));
        View view = this.binding.getRoot();
        Resources resources = view.getResources();
        String url = resources.getString(2131887103);
        String terms_txt = resources.getString(2131887047);
        String split = resources.getString(2131887141);
        // The link covers the last occurrence of the split text. For example, terms of length 30
        // with a 5-character split at index 25 give an exclusive end of 30, so the
        // final character is linked.
        int first = terms_txt.lastIndexOf(split);
        int last = first + split.length();
        // The end is clamped to the terms length, so setSpan never receives an end past the text.
        if (last > terms_txt.length()) {
            last = terms_txt.length();
        }
        SpannableString ss = new SpannableString(terms_txt);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the link does
        // not become part of it.
        ss.setSpan(new URLSpan(url), first, last, 33);
        this.binding.termsText.setText(ss);
        // LinkMovementMethod makes the URLSpan respond to taps; without it the link is drawn but
        // does nothing.
        this.binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
        EventReporter.logRawEvent("event_terms_dialog_show");
        return view;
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
