/*
 * Rating page with five star image views and a looping animation. Tapping a star updates the star
 * image levels, and the animator feeds RatingAnimatorListener until onDestroy cancels it. Back
 * presses are ignored.
 */
package com.priretec.chat.module.dialog;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import app.analytics.EventReporter;
import app.databinding.SearchInputBinding;

import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.utility.DensityUtils;

/**
 * 评分页
 */
public class MiRatingActivity extends MiVideoChatActivity<SearchInputBinding> {

    public ImageView[] starViews;
    public ValueAnimator ratingAnimator;
    public boolean rewardShown = false;
    public static final int DEFAULT_RATING = 0;
    public int rating = DEFAULT_RATING;

    /**
     * Stars before the rating get level 1, the star at the rating gets level 2 and the rest get
     * level 0; rating 2 gives 1, 1, 2, 0, 0.
     */
    public void setRating(int rating) {
        this.rating = rating;
        for (int i = 0; i < starViews.length; i++) {
            if (i < rating) {
                starViews[i].setImageLevel(1);
            } else if (i == rating) {
                starViews[i].setImageLevel(2);
            } else {
                starViews[i].setImageLevel(0);
            }
        }
    }

    @Override
    public void init() {

        EventReporter.logRawEvent("event_ratingn_dialog_show");

        rewardShown = DensityUtils.isRtl();
        binding.searchIcon.setOnClickListener(new com.facebook.k_2(this, 5));
        binding.micIcon.setOnClickListener(new com.google.android.material.textfield.u_2(this, 4));
        starViews = new ImageView[]{binding.sendIcon, binding.voiceIcon, binding.emojiIcon, binding.attachIcon, binding.moreIcon};
        for (int i = 0; i < starViews.length; i++) {
            final int index = i;
            // Each star passes its own zero-based index, so the first star sets rating 0, the same
            // as DEFAULT_RATING.
            starViews[index].setOnClickListener(v -> setRating(index));
        }

        // Runs from 0 to 190 every 3 seconds and repeats without end.
        ratingAnimator = ValueAnimator.ofInt(0, 190);
        ratingAnimator.addUpdateListener(new RatingAnimatorListener(MiRatingActivity.this));
        ratingAnimator.setDuration(3000);
        ratingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        ratingAnimator.start();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return 2131493429;
    }

    @Override
    public void onDestroy() {

        if (ratingAnimator != null)
            ratingAnimator.cancel();
        super.onDestroy();
    }


}
