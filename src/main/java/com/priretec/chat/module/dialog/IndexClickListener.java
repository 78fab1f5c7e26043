/*
 * Click listener whose behaviour is picked by the kind code given at construction. Kind 0 sets a
 * star rating on a MiRatingActivity, and any other kind forwards the click to a BottomBar. The
 * index is the star or item position passed through.
 */
package com.priretec.chat.module.dialog;

import android.animation.ValueAnimator;
import android.view.KeyEvent;
import android.view.View;

import com.priretec.chat.ui.widgets.BottomBar;

import app.databinding.SearchInputBinding;

public final class IndexClickListener implements View.OnClickListener {
    public final int index;
    public final KeyEvent.Callback target;
    public final int kind;

    public IndexClickListener(KeyEvent.Callback target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int index = this.index;
        KeyEvent.Callback target = this.target;
        // With kind 0 the target must be a MiRatingActivity, otherwise a BottomBar; the wrong
        // pairing fails on the cast.
        switch (kind) {
            case 0:
                MiRatingActivity activity = (MiRatingActivity) target;
                int rating = MiRatingActivity.DEFAULT_RATING;
                ((SearchInputBinding)activity.binding).clearIcon.setVisibility(8);
                ((SearchInputBinding)activity.binding).counterText.setVisibility(8);
                ((SearchInputBinding)activity.binding).hintText.setVisibility(0);
                // The animator is stopped before the rating is set. It may be null, and then only
                // setRating runs.
                ValueAnimator animator = activity.ratingAnimator;
                if (animator != null) {
                    animator.cancel();
                }
                activity.setRating(index);
                return;
            default:
                BottomBar.dispatchItemClick((BottomBar) target, index, view);
                return;
        }
    }
}
