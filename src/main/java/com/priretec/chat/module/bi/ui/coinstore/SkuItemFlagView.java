/*
 * Shows a tilted corner flag for a SKU, choosing from the item's discount value whether the whole
 * view is hidden or shows a new badge, a flexible-discount label or a percentage-off label. The
 * bound children are created once in the constructor and reused on each setSkuItem call.
 */
package com.priretec.chat.module.bi.ui.coinstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.priretec.chat.R;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.utility.DensityUtils;

import databinding.SkuItemFlagBinding;

public class SkuItemFlagView extends FrameLayout {

    /**
     * Binding kept from inflation so setSkuItem can reach the flag's child views.
     */
    private SkuItemFlagBinding mFlagViewBinding;

    public SkuItemFlagView(@NonNull Context context) {
        this(context, null);
    }

    public SkuItemFlagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The FrameLayout does no drawing of its own; only its inflated children draw.
        setWillNotDraw(true);
        // Inflated straight into this view, with attach set to true.
        mFlagViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131493436, this, true);
    }

    public void setSkuItem(SkuItem item) {
        float discount = item.getDiscount();
        // A discount of exactly 0 hides the whole flag and skips the rest, rotation included.
        if (discount == 0.0F) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // The sentinel -1 shows the new badge. Every branch sets all three children's visibility,
        // so nothing left over from an earlier item on a reused view stays visible.
        if (discount == -1.0F) {
            mFlagViewBinding.offLabel.setVisibility(GONE);
            mFlagViewBinding.discountText.setVisibility(GONE);
            mFlagViewBinding.newFlagIcon.setVisibility(VISIBLE);
            mFlagViewBinding.flagBackground.setBackgroundResource(R.drawable.icon_new_flag);
        } else if (discount == -2.0F) {
            mFlagViewBinding.flagBackground.setBackgroundResource(R.drawable.icon_discount_flag);
            mFlagViewBinding.offLabel.setVisibility(GONE);
            mFlagViewBinding.discountText.setVisibility(VISIBLE);
            mFlagViewBinding.newFlagIcon.setVisibility(GONE);
            mFlagViewBinding.discountText.setText(R.string.store_step_2_flexible_discount_flag);
        } else {
            mFlagViewBinding.flagBackground.setBackgroundResource(R.drawable.icon_discount_flag);
            mFlagViewBinding.offLabel.setVisibility(VISIBLE);
            mFlagViewBinding.discountText.setVisibility(VISIBLE);
            mFlagViewBinding.newFlagIcon.setVisibility(GONE);
            // The fraction is scaled and truncated, so 0.25 gives 25% and 0.255 also gives 25%.
            // Any value other than 0, -1 and -2 lands here, including other negatives.
            mFlagViewBinding.discountText.setText(((int) (discount * 100)) + "%");
        }
        // Tilt the flag the other way when the layout is mirrored
        if (DensityUtils.isRtl()) {
            setRotation(20f);
        } else {
            setRotation(-20f);
        }
    }
}
