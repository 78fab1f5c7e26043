package com.priretec.chat.module.bi.util;

import android.os.SystemClock;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.utility.UIHelper;

import io.reactivex.disposables.Disposable;

/**
 * Holds the last answer of the first-recharge reward request (reward, rewardType 2) and the
 * request still in flight.
 */
public final class RewardManager {

    private static final RewardManager instance = new RewardManager();

    public State state = createState();
    public Disposable rewardDisposable;

    public static RewardManager getInstance() {
        return instance;
    }

    /**
     * An empty state: no answer received yet.
     */
    public static State createState() {
        return new State();
    }

    public void cancelRequest() {
        UIHelper.dispose(rewardDisposable);
        rewardDisposable = null;
    }

    public static final class State {
        public VCProto.RewardResponse response;
        /**
         * SystemClock.elapsedRealtime() when the response arrived, 0 before.
         */
        public long receivedAt;

        public void update(VCProto.RewardResponse response) {
            this.response = response;
            this.receivedAt = SystemClock.elapsedRealtime();
        }
    }
}
