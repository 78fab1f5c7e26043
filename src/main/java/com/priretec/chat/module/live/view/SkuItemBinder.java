/*
 * Binds a purchasable item to a grid row. The row shows the count with any reward highlighted, the
 * price on the buy button, a discount or unlimited badge, a selected background, reward VIP text
 * and a height fitted to the parent. Selection is read from the adapter, which must implement
 * CartState, by checking whether the row's adapter position is in its selection positions. The
 * parent captured in inflateHolder is used at bind time to split its height between two rows, and
 * taps on the row or the buy button both go to the one optional listener.
 */
package com.priretec.chat.module.live.view;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;
import app.databinding.SkuItemViewBinding;
import com.priretec.chat.MiApp;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.ui.widgets.ItemClickListener;
import com.priretec.chat.utility.DensityUtils;
import selection.CartState;

public final class SkuItemBinder extends BindingDelegate<SkuItem, SkuItemViewBinding> {

    public final ItemClickListener<SkuItem> listener;

    public ViewGroup parentView;

    public SkuItemBinder(ItemClickListener<SkuItem> listener) {
        this.listener = listener;
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parentView) {
        return inflateHolder(inflater, parentView);
    }

    @Override
    public final int getLayoutId() {
        return 2131493345;
    }

    @Override
    public final int getBindingVariableId() {
        return 0;
    }

    @Override
    public final BindingViewHolder<SkuItemViewBinding> inflateHolder(LayoutInflater inflater, ViewGroup parentView) {
        // Kept so onBindViewHolder can size rows. Each inflation overwrites it, so the last parent
        // inflated is the one used.
        this.parentView = parentView;
        return super.inflateHolder(inflater, parentView);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<SkuItemViewBinding> holder, final SkuItem item) {
        super.onBindViewHolder(holder, item);
        int adapterPosition = holder.getAdapterPosition();

        // The cast throws ClassCastException unless the adapter this delegate is attached to
        // implements CartState.
        boolean selected = ((CartState) getAdapter()).selection.positions.contains(adapterPosition);

        SkuItemViewBinding binding = holder.binding;

        // Priority is 1-based: priority 1 maps to index 0 and the first image, while 5 and above,
        // 0 or a negative value fall to the default image.
        binding.priorityIcon.setImageResource(getPriorityImage(item.getPriority() - 1));

        // 付費內容獲贈除了內容數量已經顯示之外，另外再次顯示受贈數量
        if (item.getRewardCounts() > 0) {
            // The span below starts one character past the count's digits, so it covers only the
            // reward part if the format string puts the count first followed by one separator. For
            // example, a count of 10 starts the colour at index 3 and runs it to the end.
            SpannableString text = new SpannableString(MiApp.instance.getString(2131886295
                    , String.valueOf(item.getCounts()), String.valueOf(item.getRewardCounts())));
            // 受贈數量部分改變字體顏色
            text.setSpan(new ForegroundColorSpan(MiApp.instance.getResources().getColor(2131099753)),
                    String.valueOf(item.getCounts()).length() + 1,
                    text.length(),
                    0);

            binding.countsText.setText(text);
        } else {
            binding.countsText.setText(String.valueOf(item.getCounts()));
        }

        binding.buyButton.setText(item.getPrice());

        // discount -1 = 無限制
        if (item.getDiscount() > 0) {
            binding.discountBackground.setBackgroundResource(2131231818);
            binding.discountBackground.setVisibility(View.VISIBLE);
            binding.unlimitedLabel.setVisibility(View.GONE);
            binding.discountText.setVisibility(View.VISIBLE);
            binding.discountView.setVisibility(View.VISIBLE);
            // Discount is a fraction turned into a truncated percentage: 0.25 shows 25% and 0.999
            // shows 99%.
            binding.discountText.setText((int) (item.getDiscount() * 100) + "%");
        } else if (item.getDiscount() == -1) {
            binding.discountBackground.setBackgroundResource(2131231816);
            binding.discountBackground.setVisibility(View.VISIBLE);
            binding.unlimitedLabel.setVisibility(View.VISIBLE);
            binding.discountText.setVisibility(View.GONE);
            binding.discountView.setVisibility(View.GONE);
        } else {
            // Zero, or any negative value other than -1, hides the whole badge.
            binding.discountBackground.setVisibility(View.GONE);
        }

        if (selected) {
            binding.selectedBackground.setBackgroundResource(2131231161);
        } else {
            binding.selectedBackground.setBackgroundResource(2131231164);
        }

        // 獲贈的月VIP / 日VIP文字, 單位為月直接顯示, 日為天
        if (item.getRewardVipMonths() > 0 || item.getRewardVipDays() > 0) {
            binding.vipText.setVisibility(View.VISIBLE);

            // Months take precedence over days. 1 to 1199 months show a month count, 1200 or more
            // show a fixed text, and the day text is used only when months are not positive.
            if(item.getRewardVipMonths() > 0 && item.getRewardVipMonths() < 1200) {
                binding.vipText.setText(MiApp.instance.getString(2131886579
                        , item.getRewardVipMonths()));
            } else if (item.getRewardVipMonths() >= 1200) {
                binding.vipText.setText(MiApp.instance.getString(2131886576));
            } else {
                binding.vipText.setText(MiApp.instance.getString(2131886573
                        , item.getRewardVipDays()));
            }
        } else {
            binding.vipText.setVisibility(View.GONE);
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        };

        // The same listener is set on the root and the button, so either tap reports the item.
        binding.root.setOnClickListener(clickListener);
        binding.buyButton.setOnClickListener(clickListener);

        // 設定高度
        View itemView = holder.itemView;
        // This is skipped while the parent has not been laid out (height 0), which leaves the
        // layout's own height in place.
        if (parentView != null && parentView.getHeight() > 0) {
            int parentHeight = parentView.getHeight();
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // 扣除三段間距後由兩列平分高度
            layoutParams.height = (parentHeight - DensityUtils.dpToPx(8) * 3) / 2;
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Returns a drawable id for a zero-based priority index, and any index outside 0 to 3 gets the
     * last image.
     */
    private int getPriorityImage(int index) {
        switch (index) {
            case 0:
                return 2131231417;
            case 1:
                return 2131231418;
            case 2:
                return 2131231419;
            case 3:
                return 2131231420;
            default:
                return 2131231421;
        }
    }
}
