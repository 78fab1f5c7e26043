/*
 * Binds a VPBProp into a grid cell. The cell is sized to half the parent's height; it shows the
 * price and gem icon, sets purchasable and equipped flags, loads the prop image with Glide, and
 * wires a click that reports the prop. The parent is captured in inflateHolder, so the sizing step
 * works only after a holder has been created through this delegate. After each bind, the optional
 * bind listener receives the prop's key and the holder's adapter position.
 */
package com.priretec.chat.module.live.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.z_2;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.live.adapter.DownloadAwareAdapter;
import com.priretec.chat.ui.widgets.ItemClickListener;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.ViewBindListener;

import databinding.GemPropBinding;

import com.bumptech.glide.request.RequestOptions;

import prop.PropUtils;

import purchase.DefaultPurchaseChecker;
import purchase.PurchaseChecker;

import app.call.CallStats;

public final class GemPropItemDelegate extends BindingDelegate<VCProto.VPBProp, GemPropBinding> {
    /**
     * Last ViewGroup passed to inflateHolder. If one delegate serves several lists, the most
     * recent parent is used for sizing.
     */
    public ViewGroup parent;
    public final int imageSize;
    public final ViewBindListener binderListener;
    public final ItemClickListener<VCProto.VPBProp> clickListener;

    public GemPropItemDelegate(
        ItemClickListener<VCProto.VPBProp> listener,
        DownloadAwareAdapter binderListener,
        int imageSize
    ) {
        this.clickListener = listener;
        this.binderListener = binderListener;
        this.imageSize = imageSize;
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(
        LayoutInflater inflater,
        ViewGroup viewGroup
    ) {
        // Routed through inflateHolder so the parent is recorded on this creation path too.
        return inflateHolder(inflater, viewGroup);
    }

    @Override
    public final BindingViewHolder<GemPropBinding> inflateHolder(
        LayoutInflater inflater,
        ViewGroup viewGroup
    ) {
        // Remembered so onBindViewHolder can size each item from the parent's height.
        parent = viewGroup;
        return super.inflateHolder(inflater, viewGroup);
    }

    @Override
    public final int getLayoutId() {
        return 2131493459;
    }

    @Override
    public final int getBindingVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<GemPropBinding> holder, VCProto.VPBProp prop) {
        super.onBindViewHolder(holder, prop);

        View itemView = holder.itemView;
        // Skipped while the parent is unknown or not yet laid out (height 0), so the item keeps
        // its own height.
        if (parent != null && parent.getHeight() > 0) {
            // Two rows share the parent's height with a 1 dp gap. A 600 px parent with dpToPx(1) =
            // 3 gives (600 - 3) / 2 = 298 px, since integer division drops the half.
            int itemHeight = (parent.getHeight() - DensityUtils.dpToPx(1)) / 2;

            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // The params are set again only when the height changed, so rebinding an already sized
            // cell does not request another layout.
            if (params.height != itemHeight) {
                params.height = itemHeight;
                itemView.setLayoutParams(params);
            }
        }
        GemPropBinding binding = holder.binding;
        binding.backgroundView.setBackgroundResource(2131231044);
        if (CallStats.hasGemIcon(prop)) {
            binding.gemIcon.setVisibility(View.VISIBLE);
        } else {
            binding.gemIcon.setVisibility(View.GONE);
        }
        String price = String.valueOf(prop.gemsPrice);
        binding.priceText.setText(price);

        // An equipped prop is shown as equipped and not purchasable.
        if (PropUtils.isEquipped(prop)) {
            binding.setPurchasable(false);
            binding.setEquipped(true);
        } else {
            boolean purchasable = false;
            if (PropUtils.isPurchasable(prop)) {
                PurchaseChecker checker = PropUtils.getChecker();
                // Purchasable needs both the prop check and a non-null checker that allows the
                // purchase. The checker is cast to DefaultPurchaseChecker, so any other
                // PurchaseChecker implementation throws ClassCastException here.
                purchasable = checker != null && ((DefaultPurchaseChecker) checker).canPurchase(prop);
            }
            binding.setPurchasable(purchasable);
            binding.setEquipped(PropUtils.isGiftable(prop));
        }

        RequestBuilder<Drawable> requestBuilder = Glide
                .with(binding.getRoot())
                .load(PropUtils.getImageUrl(prop));
        // The request options are built on the first bind and kept in static z_2.d. Every later
        // bind, from this or another instance, reuses them with the first imageSize.
        if (z_2.d == null) {
            z_2.d = new RequestOptions().placeholder(imageSize).error(imageSize);
        }
        requestBuilder
                .apply(z_2.d)
                .into(binding.thumbnail);
        // A new listener is set on each bind, so a click reports the prop currently bound to this
        // recycled view. A null clickListener makes clicks do nothing.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(prop);
                }
            }
        });
        // The constructor accepts a DownloadAwareAdapter and stores it here as a ViewBindListener.
        // It is told which bind key now sits at this adapter position.
        if (binderListener != null) {
            binderListener.onBindViewChangeListener(
                PropUtils.getBindKey(prop),
                holder.getAdapterPosition()
            );
        }
    }
}
