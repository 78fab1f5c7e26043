package com.priretec.chat.utility;

import android.view.View;
import android.view.ViewTreeObserver;

import app.databinding.CallWidgetsBinding;
import app.databinding.LiveRoomBinding;
import app.databinding.ListBaseBinding;

/**
 * Waits for the beauty slider of the call screen to be measured, then makes room for it: the top
 * bar and bottom actions hide and the views above the slider move up by its height.
 */
public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final LiveRoomBinding binding;

    public ViewPreDrawListener(LiveRoomBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean onPreDraw() {
        CallWidgetsBinding widgets = binding.callWidgets;
        View sliderContent = ((ListBaseBinding) widgets.beautySliderView.binding).contentLayout;
        sliderContent.getViewTreeObserver().removeOnPreDrawListener(this);
        AnimationColors.animateShow(false, widgets.topBar, null);
        AnimationColors.translateY(-sliderContent.getHeight(), binding.smallVideoContainer, binding.callInfoText, binding.coinTipView, binding.coinTipArrow);
        AnimationColors.alphaAnimator(widgets.bottomActions, 0.0F).start();
        return true;
    }
}
