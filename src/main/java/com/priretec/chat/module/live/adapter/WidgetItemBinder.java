/*
 * Binds a ContactMessage row by passing its phone value to z_2.W with the iconView of an
 * ImageActionBinding. It is the second delegate for ContactMessage in LiveItemRegistry, beside
 * CardItemBinder.
 */
package com.priretec.chat.module.live.adapter;

import androidx.appcompat.app.z_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;
import app.chat.state.ContactMessage;
import app.databinding.ImageActionBinding;

public final class WidgetItemBinder extends BindingDelegate {
    /**
     * This raw-typed overload casts the holder and the item and repeats the BindingViewHolder
     * overload's work, so either call path binds the icon.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        ContactMessage message = (ContactMessage) obj;
        super.onBindViewHolder(holder, message);
        z_2.W(((ImageActionBinding) holder.binding).iconView, message.phone);
    }

    @Override
    public final int getLayoutId() {
        return 2131493460;
    }

    @Override
    public final int getBindingVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, Object obj) {
        ContactMessage message = (ContactMessage) obj;
        super.onBindViewHolder(viewHolder, message);
        z_2.W(((ImageActionBinding) viewHolder.binding).iconView, message.phone);
    }
}
