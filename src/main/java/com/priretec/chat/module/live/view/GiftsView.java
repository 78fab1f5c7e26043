package com.priretec.chat.module.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.priretec.chat.R;
import com.priretec.chat.module.live.adapter.WidgetsFragmentAdapter;
import com.priretec.chat.ui.widgets.ItemClickListener;
import com.priretec.chat.utility.ResultCallback;

import app.databinding.VideoGiftsBinding;
import category.WidgetCategory;
import gifts.GiftCatalog;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Gift panel of a live call (video_gifts): the gifts the app knows (GiftCatalog) on the prop pages
 * of WidgetsFragmentAdapter. Gift clicks go to the item listener and the recharge entry to the
 * recharge callback; the input bar sits above it at getContainerHeight().
 */
public class GiftsView extends AbsWidgetView<Object, VideoGiftsBinding> {
    public ItemClickListener onItemClickListener;
    public ResultCallback onRechargeClickListener;
    public FragmentManager fragmentManager;
    public boolean videoView;
    public long coins;
    public int countDown;
    public WidgetsFragmentAdapter adapter;

    public GiftsView(Context context) {
        super(context);
    }

    public GiftsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_gifts;
    }

    @Override
    public void initView() {
    }

    /** Opens on the gifts the app knows now, as the one category of gifts, and the wallet's coins. */
    @Override
    public boolean showView() {
        updateView();
        if (adapter != null) {
            adapter.reloadData(Collections.singletonList(new WidgetCategory(
                    getContext().getString(R.string.chat_gift), new ArrayList<>(GiftCatalog.props.values()))));
        }
        return super.showView();
    }

    /** A click on the empty part of a gift page closes the panel that holds it. */
    public static void onEmptyClick(View view) {
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof GiftsView)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ((GiftsView) parent).hideView();
        }
    }

    /** Height of the panel, which the input bar is lifted by while the panel shows. */
    public int getContainerHeight() {
        return getHeight();
    }

    public void updateCoins(long coins, boolean animate) {
        this.coins = coins;
        ((TextView) findViewById(R.id.giftCoins)).setText(String.valueOf(coins));
    }

    /** Seconds left of the peer's ask for a gift that the panel counts down; 0 ends it. */
    public void setCountDown(int seconds) {
        this.countDown = seconds;
    }

    /** Shows the balance the wallet holds now, e.g. after a purchase changed it. */
    public void updateView() {
        updateCoins(account.CoinWallet.getInstance().getCoins(), false);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnRechargeClickListener(ResultCallback callback) {
        this.onRechargeClickListener = callback;
    }

    /** The category pages are fragments of this manager; a tap on a gift goes to the item listener. */
    @SuppressWarnings("unchecked")
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        adapter = new WidgetsFragmentAdapter(fragmentManager);
        adapter.isVideoView(videoView);
        adapter.setClickListener(prop -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(prop);
            }
        });
        binding.giftPager.setAdapter(adapter);
    }

    /** True when the panel serves a video call rather than a live room. */
    public void isVideoView(boolean videoView) {
        this.videoView = videoView;
        if (adapter != null) {
            adapter.isVideoView(videoView);
        }
    }

    public void destroy() {
        onDestroy();
        this.onItemClickListener = null;
        this.onRechargeClickListener = null;
        this.fragmentManager = null;
    }
}
