/*
 * The kind picks the path. Kind 0 ends the NON_FRIEND slide-in by advancing the queue. Any other
 * kind is the one posted from the VideoFriendView constructor; it runs initPosition to place the
 * description off-screen.
 */
package com.priretec.chat.module.live.view;

public final class StartupRunnable implements Runnable {
    public final int kind;
    public final VideoFriendView view;
    public StartupRunnable(VideoFriendView view, int kind) {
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
                VideoFriendView.initPosition(view);
                break;
        }
    }
}
