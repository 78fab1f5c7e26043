/*
 * When a gift animation ends, the head of the presenter's gift queue is removed and the next gift
 * is tried; if playNextGift returns false, the gift container is hidden.
 */
package app.videocall;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class QueueAnimatorListener extends AnimatorListenerAdapter {
    public final VideoCallFragment3 fragment;

    public QueueAnimatorListener(VideoCallFragment3 fragment) {
        this.fragment = fragment;
    }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // 移除队列
            fragment.presenter.giftQueue.poll();
            if (!fragment.presenter.playNextGift(true))
                fragment.binding.container.setVisibility(View.GONE);
        }

}
