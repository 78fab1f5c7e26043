package app.profile.card;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.z_2;

import com.priretec.chat.model.UserProfile;

import app.chat.core.databinding.MatchCardBinding;
import app.chat.core.databinding.MatchProfileContentBinding;
import app.chat.core.databinding.MatchingRadarBinding;

/**
 * The card of the match page: the radar while matching, then the matched profile with the connect
 * progress. The match page inflates the parts into the card; this keeps them, fills the profile
 * and hands the card's cancel and close clicks to the page.
 */
public final class ProfileCardPresenter {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The match page; it tells the cancel and close buttons apart by their ids. */
    public View.OnClickListener listener;
    /** The matched user; null while matching. */
    public UserProfile profile;
    public MatchCardBinding cardBinding;
    public MatchingRadarBinding radarBinding;
    public MatchProfileContentBinding contentBinding;
    public ValueAnimator progressAnimator;

    public ProfileCardPresenter(Context context) {
        this.context = context;
    }

    /** The card's root view; null before the first card. */
    public View getRootView() {
        return cardBinding == null ? null : cardBinding.getRoot();
    }

    /** Shows the matched user's avatar and name on the profile content. */
    public void bindProfile() {
        if (contentBinding == null || profile == null) {
            return;
        }
        z_2.R(contentBinding.avatarView, profile.getAvatarUrl());
        contentBinding.nameText.setText(profile.getName());
    }

    /** The profile has slid in over the faded radar: the radar stops and leaves the card. */
    public void onContentShown() {
        if (radarBinding == null) {
            return;
        }
        radarBinding.avatarView.stopAnim();
        if (cardBinding != null) {
            cardBinding.cardContainer.removeView(radarBinding.getRoot());
        }
    }

    /** The connection takes long: the user may now cancel this match. */
    public void onSlowMatch() {
        if (contentBinding != null && progressAnimator != null && progressAnimator.isRunning()) {
            contentBinding.cancelButton.setVisibility(View.VISIBLE);
        }
    }

    public void onProgressUpdate(ValueAnimator animation) {
        if (contentBinding != null) {
            contentBinding.progressView.setProgress((Float) animation.getAnimatedValue());
        }
    }

    public void onCancelClicked(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }

    public void onCloseClicked(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }

    /** Drops the card: the pending steps, the animations and the views. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (radarBinding != null) {
            radarBinding.avatarView.stopAnim();
        }
        radarBinding = null;
        contentBinding = null;
        cardBinding = null;
        profile = null;
    }
}
