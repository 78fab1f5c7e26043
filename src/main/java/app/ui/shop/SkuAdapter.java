/*
 * Binds a SkuItemWrapper into a count-and-price row. When the wrapper holds a SkuItem, it fills
 * both texts and attaches a separate app.banner.ItemClickListener of type 1 to the row and to the
 * price, each given this adapter and the item.
 */
package app.ui.shop;

import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.module.bi.ui.coinstore.SkuItemWrapper;
import com.priretec.chat.ui.widgets.ItemClickListener;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;
import app.databinding.SkuItemBinding;

public final class SkuAdapter extends BindingDelegate<SkuItemWrapper, SkuItemBinding> {

    /**
     * Kept public and may be null. This class never calls the listener itself; it only passes
     * itself to the click listeners it creates.
     */
    public final ItemClickListener<SkuItemWrapper> listener;

    public SkuAdapter(ItemClickListener<SkuItemWrapper> listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return 2131493048;
    }

    @Override
    public final int getBindingVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<SkuItemBinding> holder, SkuItemWrapper item) {
        super.onBindViewHolder(holder, item);
        SkuItem skuItem = item.skuItem;
        if (skuItem == null) {
            return;
        }

        SkuItemBinding binding = holder.binding;
        binding.countText.setText(String.valueOf(skuItem.getCounts()));
        binding.priceText.setText(skuItem.getPrice());

        binding.getRoot().setOnClickListener(new app.banner.ItemClickListener(1, this, item));
        binding.priceText.setOnClickListener(new app.banner.ItemClickListener(1, this, item));

    }

}
