/*
 * Binds an IndexedSkuItem into a row showing a time label, count and price, treating the item's
 * index as a number of seconds. Row clicks go through ActionClickListener type 0, which forwards
 * the item to this adapter's listener. Price clicks go to a MessageMenuClickListener of type 2.
 */
package app.ui.shop;

import android.content.Context;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;
import app.databinding.NoticeItemBinding;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.module.bi.ui.coinstore.IndexedSkuItem;
import com.priretec.chat.module.bi.ui.coinstore.SkuItemWrapper;
import com.priretec.chat.module.chat.content.MessageMenuClickListener;
import com.priretec.chat.ui.widgets.ItemClickListener;

public final class TimedSkuAdapter extends BindingDelegate<IndexedSkuItem, NoticeItemBinding> {

    public final ItemClickListener<SkuItemWrapper> listener;

    public TimedSkuAdapter(ItemClickListener<SkuItemWrapper> listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return 2131493050;
    }

    @Override
    public final int getBindingVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<NoticeItemBinding> holder, IndexedSkuItem item) {
        super.onBindViewHolder(holder, item);
        SkuItem skuItem = item.skuItem;
        if (skuItem == null) {
            return;
        }
        Context context = holder.itemView.getContext();

        NoticeItemBinding binding = holder.binding;
        binding.timeText.setText(context.getString(2131886481) + " "
                + parseTime(item.index));
        binding.countText.setText(String.valueOf(skuItem.getCounts()));
        binding.priceText.setText(skuItem.getPrice());
        binding.getRoot().setOnClickListener(new ActionClickListener(0, this, item));
        binding.priceText.setOnClickListener(new MessageMenuClickListener(2, this, item));
    }

    // Formats seconds as "mm:ss", or as "hh:mm" once the minutes exceed 99.
    private String parseTime(int second) {
        if (second == 0) {
            return "00:00";
        }

        // high and low start as minutes and seconds, and switch to hours and minutes when there
        // are more than 99 minutes.
        int high = second / 60;
        int low = second % 60;
        // For example, 125 gives 02:05, 6000 is 100 minutes and so gives 01:40, and 7200 gives
        // 02:00.
        if (high > 99) {
            low = high % 60;
            high = high / 60;
        }

        // Each part under 10 gets a leading zero before the pieces are passed to a_2.g.
        return android.support.v4.media.a_2.g((high < 10 ? "0" : "") + high,
                ":", (low >= 10 ? "" : "0") + low);
    }
}
