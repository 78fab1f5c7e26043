/*
 * Runnable that ends a tip-hiding chain in VideoFriendView. Whatever kind holds, run calls
 * advanceQueue, which drops the finished queue head and schedules the next relationship state.
 */
package com.priretec.chat.module.live.view;

/**
 * 执行下级
 */
public final class AdvanceRunnable implements Runnable {
    public final int kind;
    public final VideoFriendView view;
    public AdvanceRunnable(VideoFriendView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoFriendView.advanceQueue(view);
                break;
            default:
                VideoFriendView.advanceQueue(view);
                break;
        }
    }
}
