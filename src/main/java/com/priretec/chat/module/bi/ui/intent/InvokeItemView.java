/*
 * Row view for one payment channel. updateView fills a radio button, label, icon and reward badge
 * from a PaymentChannelItem, and a click on the row selects it and tells the listener. The icon
 * can load from a URL through Glide; earlier requests are cleared first so a reused view does not
 * show another item's image.
 */
package com.priretec.chat.module.bi.ui.intent;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import databinding.InvokeItemLayoutBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.ItemClickListener;

import java.util.Locale;

public class InvokeItemView extends FrameLayout {

    private InvokeItemLayoutBinding dataBinding;
    private ItemClickListener<PaymentChannelItem> itemClickListener;
    private boolean isVip;
    private CustomTarget<Drawable> iconTarget;

    public InvokeItemView(Context context, ItemClickListener<PaymentChannelItem> itemClickListener, boolean isVip) {
        super(context);
        this.isVip = isVip;
        this.itemClickListener = itemClickListener;
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.invoke_item_layout, this, true);
    }

    /**
     * Static entry that forwards to the private handleClick.
     */
    public static void handleItemClick(InvokeItemView view, PaymentChannelItem item, View clickedView) {
        view.handleClick(item, clickedView);
    }

    private void handleClick(PaymentChannelItem item, View view) {
        // Clicking a row that is already checked does nothing. Otherwise the listener is told
        // first, then the radio button is checked locally.
        if (!dataBinding.rbSelected.isChecked()) {
            itemClickListener.onItemClick(item);
            dataBinding.rbSelected.setChecked(!dataBinding.rbSelected.isChecked());
        }
    }

    public void updateView(PaymentChannelItem item) {
        dataBinding.rbSelected.setChecked(item.selected);
        dataBinding.tvName.setText(item.label);
        RequestManager requestManager = Glide.with(dataBinding.ivIcon);
        // Both the view's own request and the custom target from the last call are cleared, so a
        // load started for a previous item cannot finish into this row.
        requestManager.clear(dataBinding.ivIcon);
        requestManager.clear(iconTarget);
        iconTarget = null;
        if (!TextUtils.isEmpty(item.iconUrl)) {
            // iconRes is shown until the URL load delivers a drawable.
            dataBinding.ivIcon.setImageResource(item.iconRes);
            RequestBuilder<Drawable> requestBuilder = Glide.with(dataBinding.ivIcon).load(item.iconUrl);
            iconTarget = requestBuilder.into(new CustomTarget<Drawable>() {
                                  @Override
                                  public final void onLoadCleared(Drawable placeholder) {

                                  }

                                  @Override
                                  public final void onResourceReady(Drawable resource, Transition transition) {
                                      dataBinding.ivIcon.setImageDrawable(resource);
                                  }
                              });
        } else {
            dataBinding.ivIcon.setImageResource(item.iconRes);
        }
        // The reward text is updated only for positive counts: 50 shows "+50", while 0 hides both
        // the tag and the text below.
        if (item.rewardCoins > 0) {
            dataBinding.tvReward.setText(String.format(Locale.US, "+%d", item.rewardCoins));
        }
        dataBinding.rewardTag.setVisibility(item.rewardCoins > 0 ? View.VISIBLE : View.GONE);

        dataBinding.tvReward.setVisibility(item.rewardCoins > 0 ? View.VISIBLE : View.GONE);

        dataBinding.getRoot().setOnClickListener(new app.banner.ItemClickListener(3, this, item));

        // Tag and hint are hidden on every bind, whatever the item holds.
        dataBinding.tvTag.setVisibility(View.GONE);
        dataBinding.tvHint.setVisibility(View.GONE);
    }
}
