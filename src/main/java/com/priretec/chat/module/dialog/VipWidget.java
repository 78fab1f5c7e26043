/*
 * VIP offer prompt built on BaseWidget. A key listener consumes the first back press, and building
 * the list_item layout logs a show event and attaches two click handlers.
 */
package com.priretec.chat.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.priretec.chat.R;
import com.priretec.chat.module.bi.ui.coinstore.ActionClickListener;
import com.priretec.chat.ui.widgets.BaseWidget;

import app.analytics.EventReporter;
import app.databinding.ListItemBinding;

public final class VipWidget extends BaseWidget {
    public View.OnClickListener clickListener;
    public ListItemBinding binding;

    public VipWidget(Context context) {
        super(context);
        // Consumes back key events with repeat count 0, so back does not close the prompt.
        this.dialog.setOnKeyListener(new VipKeyListener());
        this. holder.root.setBackgroundResource(R.drawable.bg_round_16);
    }

    @Override
    public final View createContentView(FrameLayout parent) {
        // Logged whenever createContentView runs.
        EventReporter.sendEvent("event_oncam_vip_dialog_show", EventReporter.buildBaseParams());
        // attachToParent is false, so the root is only returned here and not added to parent.
        this.binding = (ListItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item,
                parent,
                false
        );
        this.binding.container.setOnClickListener(new ActionClickListener( this, 7));
        this.binding.actionLayout.setOnClickListener(new com.facebook.login.e_2(this, 6));
        return this.binding.getRoot();
    }

}
