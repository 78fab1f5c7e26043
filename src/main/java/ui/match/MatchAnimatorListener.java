/*
 * Drives the match screen's reveal animation. At the start it shows the info layout, icons and
 * avatars. At the end it creates the group call fragment and shows it in the live activity. That
 * fragment is what MatchFragment.startMatching needs before it can proceed.
 */
package ui.match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.i_2;
import androidx.appcompat.app.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import chat.dispatch.CallbackDispatcher;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.live.MiLiveActivity;
import com.priretec.chat.utility.UIHelper;

public final class MatchAnimatorListener extends AnimatorListenerAdapter {
    public static final int DEFAULT_MODE = 0;
    public final MatchFragment fragment;

    public MatchAnimatorListener(MatchFragment matchFragment) {
        fragment = matchFragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        MatchFragment f = fragment;
        // Outside a MiLiveActivity nothing happens, and callFragment stays null, so startMatching
        // keeps returning early.
        if (!(f.getActivity() instanceof MiLiveActivity)) {
            return;
        }

        // The wait-mode flag is written into the fragment's own arguments Bundle. That same Bundle
        // instance becomes the call fragment's arguments. If the arguments are null, the call
        // fragment gets null arguments and no "is_wait" flag.
        if (f.getArguments() != null) {
            f.getArguments().putBoolean("is_wait", f.waitMode);
        }
        Bundle i = f.getArguments();
        GroupCallFragment live_fragment = new GroupCallFragment();
        live_fragment.setArguments(i);
        // Storing the new fragment on MatchFragment is what lets later startMatching calls reach
        // prepareCall, startCall or the recharge dialog.
        f.callFragment = live_fragment;
        f.callFragment.onMiCallCallbackListener = new CallbackDispatcher(this, 10);
        ((MiLiveActivity) f.getActivity()).showCallFragment(f.callFragment);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        MatchFragment f = fragment;
        f.infoLayout.setVisibility(View.VISIBLE);
        // The second animation view plays only in wait mode, which matches startMatching
        // cancelling and hiding it in that mode.
        if (f.waitMode) {
            f.binding.secondAnimationView.playAnimation();
        }
        f.binding.firstIcon.setVisibility(View.VISIBLE);
        f.binding.secondIcon.setVisibility(View.VISIBLE);
        VCProto.MatchAnchorItem i = f.anchorItem;
        // The anchor head image is loaded into the first icon only when an anchor item was read in
        // initViews.
        if (i != null) {
            z_2.U(f.binding.firstIcon, UIHelper.getAnchorHeadUrl(i));
        }
        f.binding.secondAvatar.setVisibility(View.VISIBLE);
        f.binding.firstAvatar.setVisibility(View.VISIBLE);
        ConstraintLayout parent = f.infoLayout;
        Runnable tagContext = new i_2(this, 8);
        // The follow-up runnable is posted on the info layout with a 300 ms delay, so it runs
        // after the reveal has begun.
        parent.postDelayed(tagContext, 300);
    }
}
