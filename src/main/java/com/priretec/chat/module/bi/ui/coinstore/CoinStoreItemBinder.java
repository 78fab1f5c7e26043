/*
 * Binds CoinStoreItem rows in a RecyclerView through the data-binding base delegate, supplying a
 * fixed layout resource and binding variable id 0. Both onBindViewHolder overloads cast the item
 * to CoinStoreItem, so any other item type throws, and then hand the work to the superclass
 * binding.
 */
package com.priretec.chat.module.bi.ui.coinstore;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;

public final class CoinStoreItemBinder extends BindingDelegate {
    @Override
    public final int getLayoutId() {
        return 2131493052;
    }

    @Override
    public final int getBindingVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        CoinStoreItem bindingItem = (CoinStoreItem) item;
        super.onBindViewHolder(bindingViewHolder, bindingItem);
        bindingViewHolder.getLayoutPosition();
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder bindingViewHolder, Object item) {
        super.onBindViewHolder(bindingViewHolder, (CoinStoreItem) item);
        bindingViewHolder.getLayoutPosition();
    }
}
