/*
 * Binds a ContactMessage row by passing its phone value to z_2.W together with the icon view of an
 * ImageBaseBinding. It is the first delegate for ContactMessage in LiveItemRegistry.
 */
package com.priretec.chat.module.live.adapter;

import androidx.appcompat.app.z_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;
import app.chat.state.ContactMessage;
import app.databinding.ImageBaseBinding;

public final class CardItemBinder extends BindingDelegate {
    /**
     * This raw-typed overload takes a plain ViewHolder, casts it to BindingViewHolder and the item
     * to ContactMessage, and does the same work as the other overload, so either call path binds
     * the icon.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        ContactMessage message = (ContactMessage) obj;
        super.onBindViewHolder(holder, message);
        z_2.W(((ImageBaseBinding) holder.binding).icon, message.phone);
    }

    @Override
    public final int getLayoutId() {
        return 2131493464;
    }

    @Override
    public final int getBindingVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, Object obj) {
        ContactMessage message = (ContactMessage) obj;
        super.onBindViewHolder(viewHolder, message);
        z_2.W(((ImageBaseBinding) viewHolder.binding).icon, message.phone);
    }
}
