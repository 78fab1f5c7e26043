/*
 * Shows a recharge panel with the account's coin balance and a three-column grid of SkuItem
 * products, closed through WidgetManager. reloadData builds the adapter on its first call, and
 * setNeedCoins does nothing until then. setNeedCoins then preselects a product based on a required
 * coin amount. updateCoins either sets the balance text directly or animates it, and the running
 * animation is kept in gemCountsAnimator so a later update or onDestroy can cancel it.
 */
package com.priretec.chat.module.live.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.utility.UIHelper;

import app.databinding2.RechargeViewBinding;
import app.common.core.module.account.AccountManager;
import app.beauty.SkuAdapter;
import app.user.profile.adapter.BaseSelectAdapter;
import app.common.core.module.widget.WidgetManager;
import app.ui.widgets.GridSpacingItemDecoration;
import app.common.core.ui.recycler.select.selection.AdapterHelper;
import app.common.core.ui.recycler.select.selection.SelectMode;
import com.priretec.chat.utility.AnimationColors;
import app.common.core.util.DisplayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RechargeView extends AbsWidgetView<SkuItem, RechargeViewBinding> implements View.OnClickListener {
    
    public BaseSelectAdapter adapter;

    public RechargeView(Context context) {
        super(context);
    }

    public RechargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RechargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return 2131493376;
    }

    @Override
    public void initView() {
        binding.clickClose.setOnClickListener(this);
        // The balance is first shown without animation, using the coin count AccountManager
        // currently holds.
        updateCoins(String.valueOf(AccountManager.getInstance().getCoins()));
        // The grid's height is taken from the keyboard height, so the product list fills that
        // space.
        setRecyclerVIewHeight();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.click_close) {
            // The widget is closed by the same name string under which WidgetManager knows it.
            WidgetManager.getInstance().closeWidget("RechargeView");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops an animation in progress from updating the text after the view is
        // destroyed.
        if (gemCountsAnimator != null) {
            gemCountsAnimator.cancel();
            gemCountsAnimator = null;
        }
    }

    public void reloadData(List<SkuItem> list) {
        // The adapter, layout manager and spacing decoration are set up only once, so repeated
        // reloads do not add more decorations. Later calls only replace the items.
        if (adapter == null) {
            adapter = new BaseSelectAdapter(
                    list,
                    1,
                    SelectMode.Single) {
                
            };
            adapter.register(SkuItem.class, new SkuAdapter(clickListener));
            binding.skuList.setAdapter(adapter);
            binding.skuList.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 3));
            int space = DisplayUtils.dpToPx(MiApp.instance, 10);
            // The grid uses three columns with 10dp spacing both horizontally and vertically.
            binding.skuList.addItemDecoration(new GridSpacingItemDecoration(3, space, space, true));
        }
        
        // The items are copied into a new list, so later changes to the caller's list do not reach
        // the adapter.
        adapter.setItems(new ArrayList(list));
    }

    public void setNeedCoins(long needCoins) {
        if (adapter == null) return;
        // Position stays -1 when needCoins is zero or negative, or when there are no items, and
        // then nothing is selected. Example: for needCoins 120 and items worth 60, 110 and 350
        // (counts plus rewards), indexes 0 and 1 fall short and the loop stops at 2. For needCoins
        // 500 the loop runs out and position is also left at 2.
        int position = -1;
        // 选中第一个金币数足够的商品，都不够时选中最后一个
        if (needCoins > 0L){
            Iterator iterator = adapter.items.iterator();
            
            while(iterator.hasNext()) {
                Object next = iterator.next();
                ++position;
                SkuItem item = (SkuItem)next;
                int counts = item.getCounts();
                // The base count and reward count are added as ints and only then widened for the
                // comparison.
                if ((long)(counts + item.getRewardCounts()) >= needCoins) {
                    break;
                }
            }
        }
        
        // Any earlier selection is always cleared first, so the result depends only on needCoins.
        adapter.selectionHelper.selectedPositions.clear();
        if (position >= 0) {
            AdapterHelper helper = adapter.selectionHelper;
            int ordinal = helper.mode.ordinal();
            
            if (ordinal != 0) {
                if (ordinal == 1) {
                    helper.selectedPositions.add(position);
                    helper.adapter.e.a(position, 1, null);
                }
            } else {
                if (helper.selectedPositions.size() > 1) {
                    throw new IllegalArgumentException("selected size can not over 1 in Single mode");
                }

                Iterator<Integer> iterator = helper.selectedPositions.iterator();
                while (iterator.hasNext()) {
                    int next = iterator.next();
                    iterator.remove();
                    helper.adapter.c(next);
                }

                helper.selectedPositions.add(position);
                helper.adapter.e.a(position, 1, null);
            }
        }
        
        adapter.e.b();
    }

    private void updateCoins (String coins) {
        binding.coinsText.setText(coins);
    }

    public void updateCoins (long coins, boolean animated) {
        // The target is compared with the number currently shown in the text, not with a stored
        // value, so an unchanged balance does nothing.
        if (UIHelper.getTextNumber(binding.coinsText) == coins) {
            return;
        }
        
        if (animated) {
            // A previous animation is cancelled first, so two animators never drive the text at
            // the same time.
            if (gemCountsAnimator != null) {
                gemCountsAnimator.cancel();
                gemCountsAnimator = null;
            }
            
            ValueAnimator countAnimator = AnimationColors.createNumberAnimator(binding.coinsText, 300, new AccelerateDecelerateInterpolator(),
                    new float[]{UIHelper.getTextNumber(binding.coinsText), coins});
            ObjectAnimator scaleAnimator = AnimationColors.createScaleAnimator(binding.coinsText, 0.8F, 1.2F, 4.0F, 300L);
            gemCountsAnimator = AnimationColors.together(countAnimator, scaleAnimator);
            gemCountsAnimator.start();
        } else {
            updateCoins(String.valueOf(coins));
        }
    }

    public AnimatorSet gemCountsAnimator;

    private void setRecyclerVIewHeight() {
        ViewGroup.LayoutParams layoutParams = binding.skuList.getLayoutParams();
        layoutParams.height = ensureKeyboardHeight();
        binding.skuList.setLayoutParams(layoutParams);
    }

    /**
     * 确保获取到对的键盘高度
     */
    public int ensureKeyboardHeight() {
        return UIHelper.ensureKeyboardHeight("default");
    }


}
