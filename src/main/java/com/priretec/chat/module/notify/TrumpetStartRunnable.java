/*
 * When run, moves the owning trumpet view's sprite to the view's inner start x position, then
 * starts that view's outer animation.
 */
package com.priretec.chat.module.notify;

public final class TrumpetStartRunnable implements Runnable {

    public final TrumpetQueueView.ImageLoadCallback holder;

    public TrumpetStartRunnable(TrumpetQueueView.ImageLoadCallback holder) {
        this.holder = holder;
    }

    /**
     * 把喇叭移到内侧起点，再开始外层动画
     */
    @Override
    public final void run() {
        TrumpetQueueView.ImageLoadCallback vh = this.holder;
        TrumpetQueueView view = vh.owner;
            // The sprite is placed first so the outer animation starts from the inner start, not
            // from wherever the sprite last stopped.
            view.binding.sprite.setX(view.getInnerStart());
            vh.owner.startOuterAnim();

    }
}
