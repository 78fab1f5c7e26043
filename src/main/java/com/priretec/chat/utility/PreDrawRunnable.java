package com.priretec.chat.utility;

import app.databinding.CallWidgetsBinding;
import app.databinding.LiveRoomBinding;

/**
 * Runs once the call screen's input bar has been measured: the top bar hides and the bottom
 * actions move above the input bar for the panel's state.
 */
public final class PreDrawRunnable implements Runnable {

    public final int visionStatus;
    public final LiveRoomBinding binding;
    public final boolean visionGone;

    public PreDrawRunnable(int visionStatus, LiveRoomBinding binding, boolean visionGone) {
        this.visionStatus = visionStatus;
        this.binding = binding;
        this.visionGone = visionGone;
    }

    @Override
    public void run() {
        CallWidgetsBinding widgets = binding.callWidgets;
        int offset = AnimationColors.inputPanelOffset(binding, visionStatus);
        AnimationColors.animateShow(false, widgets.topBar, null);
        AnimationColors.translateY(offset, widgets.bottomActions);
    }
}
