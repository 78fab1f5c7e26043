/*
 * Purchase prompt for one prop, built on BaseWidget. The constructor looks the prop up by id,
 * fills the inflated layout with its image and gem price, and wires the buy and close buttons. The
 * window is stretched to fill the screen, and a key listener keeps back presses with repeat count
 * 0 from closing it.
 */
package com.priretec.chat.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import databinding.PropPurchaseBinding;

import prop.PropUtils;

import com.priretec.chat.R;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.coinstore.ActionClickListener;
import com.priretec.chat.ui.widgets.BaseWidget;

import app.call.CallStats;

public final class PropPurchaseWidget extends BaseWidget {
    public final Runnable action;
    public PropPurchaseBinding binding;

    public PropPurchaseWidget(Context context, String propId, Runnable action) {
        super(context);
        this.dialog.setOnKeyListener(new PropPurchaseKeyListener());
        this.holder.root.setBackgroundResource(R.drawable.bg_round_16);
        this.action = action;
        // Reads this.binding, which only createContentView assigns, so that method must have run
        // inside super(context). With an unknown id the prop is null and no button gets a
        // listener.
        VCProto.VPBProp prop = CallStats.findProp(propId);
        if (prop != null) {
            androidx.appcompat.app.z_2.W(this.binding.propIcon, PropUtils.getImageUrl(prop));
            this.binding.priceText.setText(String.valueOf(prop.gemsPrice));
            this.binding.buyButton.setOnClickListener(new com.google.android.material.textfield.c_2(this, 4));
            this.binding.closeButton.setOnClickListener(new ActionClickListener(this, 8));
        }
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final void makeFullScreen() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(this.dialog.getWindow().getAttributes());
        // -1 is MATCH_PARENT for both sides, and the decor padding is cleared below so the content
        // reaches the window edges.
        params.width = -1;
        params.height = -1;
        this.dialog.getWindow().setAttributes(params);
        this.dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.dialog.getWindow().setWindowAnimations(R.style.RightInOutAnimation);
    }

    @Override
    public final View createContentView(FrameLayout parent) {
        // attachToParent is false, so the root is only returned here and not added to parent.
        this.binding = (PropPurchaseBinding) DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.prop_purchase,
            parent,
            false
        );
        return this.binding.getRoot();
    }
}
