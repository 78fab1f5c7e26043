package com.priretec.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.databinding.LiveRoomBinding;

/**
 * Ends the reveal from the connecting screen into the call: once it has run, the connecting
 * layout is hidden.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {

    public final LiveRoomBinding binding;

    public AnimatorEndListener(LiveRoomBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        binding.headerBinding.getRoot().setVisibility(View.GONE);
    }
}
