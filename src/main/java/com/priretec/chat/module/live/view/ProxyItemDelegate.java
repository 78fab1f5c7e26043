/*
 * Raw-typed delegate that casts each item to LanguageMessage and forwards it to the base bind.
 * Binding any other item type throws ClassCastException.
 */
package com.priretec.chat.module.live.view;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;

import app.chat.state.LanguageMessage;

public final class ProxyItemDelegate extends BindingDelegate {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The RecyclerView.ViewHolder overload also casts the holder, which must be a
        // BindingViewHolder.
        super.onBindViewHolder((BindingViewHolder) holder, (LanguageMessage) item);
    }

    @Override
    public final int getLayoutId() {
        return 2131493466;
    }

    @Override
    public final int getBindingVariableId() {
        return 67;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, Object item) {
        super.onBindViewHolder(holder, (LanguageMessage) item);
    }
}
