/*
 * This is the second delegate registered for TranslatableMessage in LiveItemRegistry. It differs
 * from HeaderItemBinder in its layout, in its label string and in also handing the message object
 * to the binding, while the text pipeline is identical.
 */
package com.priretec.chat.module.live.adapter;

import androidx.appcompat.app.z_2;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;
import app.chat.state.TranslatableMessage;
import databinding.TitleBinding;

import region.CountryNameFormatter;

import com.priretec.chat.MiApp;

import app.call.CallStats;

/**
 * Binds a TranslatableMessage row. It sets the message and a label. The text goes through
 * CallStats.toDisplayText, then CountryNameFormatter.format, then z_2.W.
 */
public final class TitleItemBinder extends BindingDelegate<TranslatableMessage, TitleBinding> {
    @Override
    public final int getLayoutId() {
        return 2131493461;
    }

    @Override
    public final int getBindingVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<TitleBinding> viewHolder, TranslatableMessage
            translatableMessage) {
        super.onBindViewHolder(viewHolder, translatableMessage);
        TitleBinding dataBinding = viewHolder.binding;
        dataBinding.setMessage(translatableMessage);
        dataBinding.setLabel(MiApp.instance.getResources().getString(2131887189));
        // The message text is converted by CallStats.toDisplayText before formatting, and the
        // result, not the raw text, is what goes to the text view.
        String displayText = CountryNameFormatter.format(CallStats.toDisplayText(translatableMessage.text));
        z_2.W(dataBinding.textView, displayText);
    }
}
