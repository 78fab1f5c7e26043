package com.priretec.chat.module.bi.util;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

/**
 * Stores the reward answer in the manager's state and ends the tracked request.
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
    }
}
