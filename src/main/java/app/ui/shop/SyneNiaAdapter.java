/*
 * Binds a SkuItemWrapper into a count-and-price row and reports clicks. The row's click goes to a
 * FaqClickListener of type 1 built from this adapter and the item. The price's click calls
 * onItemClicked, which hands the wrapper to the listener.
 */
package app.ui.shop;

import android.view.View;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;
import app.databinding.SyneNiaBinding;
import app.banner.FaqClickListener;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.module.bi.ui.coinstore.SkuItemWrapper;
import com.priretec.chat.ui.widgets.ItemClickListener;

public final class SyneNiaAdapter extends BindingDelegate<SkuItemWrapper, SyneNiaBinding> {

    public final ItemClickListener<SkuItemWrapper> listener;

    public SyneNiaAdapter(ItemClickListener<SkuItemWrapper> listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return 2131493051;
    }

    @Override
    public final int getBindingVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<SyneNiaBinding> holder, SkuItemWrapper item) {
        super.onBindViewHolder(holder, item);
        SkuItem skuItem = item.skuItem;
        // With no SkuItem the method returns after super, leaving the texts and click handlers
        // unset.
        if (skuItem == null) {
            return;
        }
        SyneNiaBinding binding = holder.binding;
        binding.countText.setText(String.valueOf(skuItem.getCounts()));
        binding.priceText.setText(skuItem.getPrice());

        binding.getRoot().setOnClickListener(new FaqClickListener(1, this, item));
        binding.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(item);
            }
        });

    }

    /**
     * A null listener is allowed, and the click is then ignored.
     */
    private void onItemClicked(SkuItemWrapper skuItemWrapper) {
        if (listener != null) {
            listener.onItemClick(skuItemWrapper);
        }
    }

}
