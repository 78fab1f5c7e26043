/*
 * The kind picks the path. Kind 0 runs after the icon fades in and calls applyRelationshipState to
 * play that state's animation. Any other kind advances the queue through advanceQueue.
 */
package com.priretec.chat.module.live.view;

public final class ShowOrAdvanceRunnable implements Runnable {
    public final int kind;
    public final VideoFriendView view;
    public ShowOrAdvanceRunnable(VideoFriendView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoFriendView.applyRelationshipState(view);
                break;
            default:
                VideoFriendView.advanceQueue(view);
                break;
        }
    }
}
