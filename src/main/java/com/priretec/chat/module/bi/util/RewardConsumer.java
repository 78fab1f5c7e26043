package com.priretec.chat.module.bi.util;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.home.HomeManager;

import io.reactivex.functions.Consumer;

/**
 * Stores the reward answer in the manager's state and ends the tracked request. An answer with
 * status 1 and seconds left (countDown) means the first-recharge offer runs: its countdown starts
 * on the home side.
 */
public final class RewardConsumer implements Consumer<VCProto.RewardResponse> {

    public final RewardManager manager;

    public RewardConsumer(RewardManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(VCProto.RewardResponse response) {
        manager.state.update(response);
        manager.rewardDisposable = null;
        if (response != null && response.status == 1 && response.countDown > 0) {
            HomeManager.getInstance().startCountdown(response.countDown);
        }
    }
}
