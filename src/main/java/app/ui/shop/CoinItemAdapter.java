/*
 * Binds a SkuItemWrapper into a two-text layout showing the item count and price, and reports
 * clicks to an optional ItemClickListener. Row clicks go through MessageClickListener type 0 and
 * price clicks go through onItemClicked. Both end in the same null-checked listener call.
 */
package app.ui.shop;

import android.view.View;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;
import app.databinding.TextQuadBinding;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.module.bi.ui.coinstore.SkuItemWrapper;
import com.priretec.chat.ui.widgets.ItemClickListener;

public final class CoinItemAdapter extends BindingDelegate<SkuItemWrapper, TextQuadBinding> {

    public final ItemClickListener<SkuItemWrapper> listener;

    public CoinItemAdapter(ItemClickListener<SkuItemWrapper> listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return 2131493047;
    }

    @Override
    public final int getBindingVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<TextQuadBinding> holder, SkuItemWrapper item) {
        super.onBindViewHolder(holder, item);
        SkuItem skuItem = item.skuItem;
        // Without a SkuItem, the texts and click handlers are not set and only the base binding
        // from super runs.
        if (skuItem == null) {
            return;
        }
        TextQuadBinding binding = holder.binding;
        binding.firstText.setText(String.valueOf(skuItem.getCounts()));
        binding.secondText.setText(skuItem.getPrice());
        binding.getRoot().setOnClickListener(new MessageClickListener(0, this, item));
        binding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(item);
            }
        });
    }

    /**
     * A null listener is allowed, and the click is then dropped.
     */
    private void onItemClicked(SkuItemWrapper skuItemWrapper) {
        if (listener != null) {
            listener.onItemClick(skuItemWrapper);
        }
    }
}
