/*
 * The kind picks the path. Kind 0 calls runHideTipThenUpdate, which waits out the tip and then
 * advances the queue. Any other kind calls runFadeOutThenHide, starting the icon fade-out once the
 * description has hidden.
 */
package com.priretec.chat.module.live.view;

public final class FinishHideRunnable implements Runnable {
    public final int kind;
    public final VideoFriendView view;
    public FinishHideRunnable(VideoFriendView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoFriendView.runHideTipThenUpdate(view);
                break;
            default:
                VideoFriendView.runFadeOutThenHide(view);
                break;
        }
    }
}
