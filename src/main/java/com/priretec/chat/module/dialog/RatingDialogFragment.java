/*
 * Five-star rating dialog. On creation it logs a show event and starts an endless animation that
 * walks a pointer across the stars; a tap on a star stops it and records the choice. Scores of 1–4
 * slide the stars and texts up by 200dp and re-enable input when done, while a score of 5 opens
 * the Play Store listing and closes the dialog. Dismissal calls the listener held by
 * RatingPromptManager and stops the animator.
 */
package com.priretec.chat.module.dialog;

import androidx.collection.ArrayMap;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.priretec.chat.R;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.UIHelper;

import app.analytics.EventReporter;
import app.databinding.SearchInputBinding;
import app.videocall.BaseDialogFragment;

import session.UserSession;



public class RatingDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_RATING = 0;
    /**
     * Set on the first low score so the slide-up plays once; nothing in this class clears it.
     */
    public boolean animating = false;
    public SearchInputBinding binding;
    public boolean rtl = false;
    /**
     * 0-based star index, 0–4; the reported score is rating + 1.
     */
    public int rating = 0;
    public ValueAnimator ratingAnimator;
    public ImageView[] starViews;

    @Override
    public final void setupWindow() {
        // Window feature 1 is no-title. Features must be requested before the dialog's content is
        // added, which is why this is called at the start of onCreateView.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getDialog().getWindow().requestFeature(1);
            getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupWindow();
        this.binding = (SearchInputBinding) DataBindingUtil.inflate(inflater, R.layout.rating_dialog, null, false);
        ArrayMap params = EventReporter.buildBaseParams();
        params.put("jid", UserSession.getCurrentJid());
        EventReporter.sendEvent("event_rating_dialog_show", params);
        this.rtl = DensityUtils.isRtl();
        this.binding.getRoot().setOnClickListener(new NoOpClickListener());
        this.binding.titleText.setText(getString(R.string.rate_title) + getString(R.string.rate_subtitle));
        binding.searchIcon.setOnClickListener(new com.google.android.material.textfield.j_2(this, 5));

        // The order fixes the star index: sendIcon is star 0 and moreIcon star 4, matching the
        // index each click listener carries.
        this.starViews = new ImageView[]{this.binding.sendIcon, this.binding.micIcon, this.binding.emojiIcon, this.binding.attachIcon, this.binding.moreIcon};
        for (int i = 0; i < this.starViews.length; i++) {
            this.starViews[i].setOnClickListener(new RatingStarClickListener(this, i));
        }
        // Runs 0–190 over 3000 ms and repeats forever (-1 is INFINITE), so the pointer cycles
        // through stars 0–4 until a star is tapped or the dialog closes.
        ValueAnimator animator = ValueAnimator.ofInt(0, 190);
        this.ratingAnimator = animator;
        animator.addUpdateListener(new RatingDialogAnimatorListener(this));
        this.ratingAnimator.setDuration(3000);
        this.ratingAnimator.setRepeatCount(-1);
        this.ratingAnimator.start();

        setCancelable(false);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        // The shared listener gets null instead of the dialog. It was stored by the last
        // showIfNeeded call and stays set afterwards.
        DialogInterface.OnDismissListener listener = RatingPromptManager.Holder.INSTANCE.dismissListener;
        if (listener != null) {
            listener.onDismiss(null);
        }
        // Cancelled here so the endless animator stops updating views of a closed dialog.
        ValueAnimator animator = this.ratingAnimator;
        if (animator != null) {
            animator.cancel();
        }
        super.onDismiss(dialog);
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Set in onStart because the dialog's window is ready once super.onStart has run; -1
            // fills the screen both ways.
            dialog.getWindow().setLayout(-1, -1);
        }
    }

    public final void setRating(int rating, boolean userClick) {
        this.rating = rating;
        // Stars before the choice get level 1, the chosen one level 2, and later ones 0; rating 2
        // sets levels 1, 1, 2, 0, 0.
        for (int i = 0; i < this.starViews.length; i++) {
            if (i < rating) {
                this.starViews[i].setImageLevel(1);
            } else if (i == rating) {
                this.starViews[i].setImageLevel(2);
            } else {
                this.starViews[i].setImageLevel(0);
            }
        }
        if (userClick) {
            int score = this.rating + 1;
            ArrayMap params = EventReporter.buildBaseParams();
            params.put("jid", UserSession.getCurrentJid());
            params.put("star", score);
            EventReporter.sendEvent("event_rating_dialog_star_click", params);
            // rating 0–3 means a score of 1–4; 4 (score 5) takes the Play Store branch.
            if (rating < 4) {
                if (!this.animating) {
                    this.animating = true;
                    this.binding.closeIcon.setEnabled(false);
                    this.binding.errorText.setEnabled(false);
                    // Each holder moves a view from its current y up by 200dp. The five stars all
                    // use p2, taken from emojiIcon's y, so they land on the same row.
                    PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("y", this.binding.errorText.getY(), this.binding.errorText.getY() - ((float) DensityUtils.dpToPx(200)));
                    PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat("y", this.binding.emojiIcon.getY(), this.binding.emojiIcon.getY() - ((float) DensityUtils.dpToPx(200)));
                    PropertyValuesHolder p3 = PropertyValuesHolder.ofFloat("y", this.binding.counterText.getY(), this.binding.counterText.getY() - ((float) DensityUtils.dpToPx(200)));
                    ObjectAnimator.ofPropertyValuesHolder(this.binding.emojiIcon, p2);
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(ObjectAnimator.ofPropertyValuesHolder(this.binding.errorText, p1), ObjectAnimator.ofPropertyValuesHolder(this.binding.sendIcon, p2), ObjectAnimator.ofPropertyValuesHolder(this.binding.micIcon, p2), ObjectAnimator.ofPropertyValuesHolder(this.binding.emojiIcon, p2), ObjectAnimator.ofPropertyValuesHolder(this.binding.attachIcon, p2), ObjectAnimator.ofPropertyValuesHolder(this.binding.moreIcon, p2), ObjectAnimator.ofPropertyValuesHolder(this.binding.counterText, p3));
                    set.setDuration(300L).start();
                    // Added after start(); the end callback still reaches it because the set ends
                    // 300 ms later.
                    set.addListener(new RatingAnimationEndListener(this));
                }
            } else {
                // The store listing opens before this dialog closes; dismissAllowingStateLoss
                // still works if the activity state is already saved.
                UIHelper.goToGpPlayStore(getActivity(), Uri.parse("market://details?id=com.priretec.chat"));
                dismissAllowingStateLoss();
            }
        }
    }
}
