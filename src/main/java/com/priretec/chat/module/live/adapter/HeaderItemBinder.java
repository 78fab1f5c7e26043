package com.priretec.chat.module.live.adapter;

import androidx.appcompat.app.z_2;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;
import app.chat.state.TranslatableMessage;
import app.databinding.TextRowBaseBinding;

import region.CountryNameFormatter;

import com.priretec.chat.MiApp;

import app.call.CallStats;

/**
 * Binds a TranslatableMessage row. It sets only a label and the text, with no message on the
 * binding. The text goes through CallStats.toDisplayText, then CountryNameFormatter.format.
 */
public final class HeaderItemBinder extends BindingDelegate<TranslatableMessage, TextRowBaseBinding> {
    @Override
    public final int getLayoutId() {
        return 2131493465;
    }

    @Override
    public final int getBindingVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<TextRowBaseBinding> viewHolder, TranslatableMessage
            translatableMessage) {
        TranslatableMessage message = translatableMessage;
        super.onBindViewHolder(viewHolder, message);
        TextRowBaseBinding dataBinding = viewHolder.binding;
        dataBinding.setCaption(MiApp.instance.getResources().getString(2131887190));
        String displayText = CountryNameFormatter.format(CallStats.toDisplayText(message.text));
        z_2.W(dataBinding.textView, displayText);
    }
}
