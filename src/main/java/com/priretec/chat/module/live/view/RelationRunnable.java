/*
 * The kind picks the path. Kind 0 follows the icon fade-out and calls runFadeInAndSetImage to show
 * the new icon. Any other kind follows the description slide-in and calls runShowTipThenRequest.
 */
package com.priretec.chat.module.live.view;

public final class RelationRunnable implements Runnable {
    public final int kind;
    public final VideoFriendView view;

    public RelationRunnable(VideoFriendView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoFriendView.runFadeInAndSetImage(view);
                break;
            default:
                VideoFriendView.runShowTipThenRequest(view);
                break;
        }
    }
}
