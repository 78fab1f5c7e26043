/*
 * Runs when the user's like lottie finishes. It sets the heart to the both-like picture if the
 * anchor already liked, or the user-like picture otherwise. It sends the like request with a
 * ClickLikeCallback that points back here, and records that the user has liked a card.
 */
package com.priretec.chat.module.faceu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.ApiProvider;

import prefs.PreferenceStore;

public final class ClickLikeListener extends AnimatorListenerAdapter {

    public final FaceItemView faceItemView;

    public ClickLikeListener(FaceItemView view) {
        faceItemView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FaceItemView view = faceItemView;
        view.binding.userLikeLottie.setVisibility(View.GONE);
        view.binding.heartImage.setImageResource(view.anchorLike ? R.drawable.heart_both_like :
                R.drawable.heart_user_like);
        if (view.anchorLike) {
            view.binding.partnerHeart.setVisibility(View.VISIBLE);
        }
        // getContext() must be a MiVideoChatActivity or this cast fails; the request carries the
        // anchor's isLikeUser flag and the source "card".
        ApiProvider.requestUserClickLike(((MiVideoChatActivity) view.getContext()).bindToLifecycle(),
                view.anchor.jid,
                view.anchor.isLikeUser,
                "card",
                new ClickLikeCallback(this));
        // Once this flag is set, startGuideAnim shows no guide on later cards.
        PreferenceStore.getInstance().putBoolean("has_faceu_click_like", true);

    }
}
