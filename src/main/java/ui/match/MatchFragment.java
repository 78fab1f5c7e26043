/*
 * Match-success screen for an anchor found by matching. initViews reads the anchor item and like
 * response from the "extra_bundle" argument, logs a show event, and picks the layout by wait mode;
 * any missing piece finishes the activity. startMatching passes several gates in order: call
 * permissions, the session's call interception, outside wait mode, and a call fragment set by
 * MatchAnimatorListener. It then runs the progress animation when coins cover the flash price, and
 * either starts the call or shows a recharge dialog. Permission results return through
 * EasyPermissions to onPermissionsGranted, which retries, or onPermissionsDenied. onDestroyView
 * detaches and stops both animators.
 */
package ui.match;

import pub.devrel.easypermissions.helper.PermissionHelper;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;
import androidx.collection.ArrayMap;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.i_2;
import androidx.appcompat.app.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.analytics.EventReporter;
import app.constants.PermissionConstants;
import app.databinding.MatchPanelBinding;
import app.ui.callback.ViewClickHandler;

import base.BaseFragment;

import app.call.CallStats;

import com.google.android.material.textfield.u_2;
import com.priretec.chat.R;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.activities.view.ProgressUpdateListener;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.coinstore.ActionClickListener;
import com.priretec.chat.module.live.MiLiveActivity;
import com.priretec.chat.utility.AnimationColors;
import com.priretec.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.Arrays;




import dialogs.PermissionDialog;

import session.UserSession;

public class MatchFragment extends BaseFragment<MatchPanelBinding> implements EasyPermissions.PermissionCallbacks, StoppableAnimation {
    public static final int DEFAULT_CODE = 0;
    /**
     * Cancelled, with its listeners removed, in onDestroyView.
     */
    public AnimatorSet animatorSet;
    /**
     * Read in initViews. startMatching dereferences it without a null check, so it must be set
     * before matching starts.
     */
    public VCProto.MatchAnchorItem anchorItem;
    /**
     * Created by MatchAnimatorListener.onAnimationEnd; startMatching does nothing while it is
     * null.
     */
    public GroupCallFragment callFragment;
    public VCProto.UserClickLikeResponse likeResponse;
    /**
     * Created lazily on the first matching with enough coins and reused afterwards. onDestroyView
     * sets it back to null.
     */
    public ValueAnimator progressAnimator;
    /**
     * Taken from the like response. It selects firstLayout over secondLayout, skips the call
     * interception check and controls the second animation view.
     */
    public boolean waitMode = false;
    /**
     * Defaults to secondLayout in initViews and switches to firstLayout in wait mode.
     */
    public ConstraintLayout infoLayout;

    public final void startMatching() {
        // Missing call permissions trigger a request with code 0 and a null rationale, and
        // matching stops here. It resumes from onPermissionsGranted. With no context the check is
        // skipped.
        if (getContext() != null && !EasyPermissions.hasPermissions(getContext(), PermissionConstants.CALL_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, null, 0, PermissionConstants.CALL_PERMISSIONS);
            return;
        }

        // A true result from interceptCall means the session handled the attempt itself, so
        // matching stops. In wait mode this check is skipped.
        if (!this.waitMode && UserSession.getInstance().interceptCall(getActivity(), "matching_success_other", "video_call")) {
            return;
        }
        if (this.callFragment == null) {
            return;
        }
        if (this.waitMode) {
            this.binding.secondAnimationView.cancelAnimation();
            this.binding.secondAnimationView.setVisibility(View.GONE);
            this.binding.badge.setVisibility(View.GONE);
        }

        // Coins are checked here against the anchor's flash price. Too few hides the title and
        // third stat; enough highlights both layouts and runs the progress animation.
        if (!CallStats.isCoinsEnough(this.anchorItem.flashChatPrice)) {
            this.binding.titleText.setVisibility(View.GONE);
            this.binding.thirdStat.setVisibility(View.GONE);
        } else {
            AnimationColors.setHighlight(0, this.infoLayout);
            AnimationColors.setHighlight(0, this.binding.thirdLayout);
            if (this.progressAnimator == null) {
                // Progress goes from 0 to 0.8 over 5000 ms with an accelerate-decelerate curve.
                // stopAnimation later forces the bar to 1.0.
                this.progressAnimator = ValueAnimator.ofFloat(0.0F, 0.8F);
                long duration = 5000L;
                this.progressAnimator.setDuration(duration);
                this.progressAnimator.addUpdateListener(new ProgressUpdateListener(this, 1));
                this.progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            }

            this.progressAnimator.start();
            this.binding.titleText.setVisibility(View.VISIBLE);
            this.binding.thirdStat.setVisibility(View.VISIBLE);
        }

        GroupCallFragment callFragment = this.callFragment;
        String anchor_jid = (anchorItem.jid);
        // This is a separate check against the call fragment's chat price. A shortfall shows the
        // recharge dialog; otherwise prepareCall runs before startCall.
        if (!CallStats.isCoinsEnough(callFragment.getChatPrice())) {
            callFragment.showRechargeDialog();
        } else {
            callFragment.prepareCall();
            callFragment.startCall();
        }
    }

    @Override
    public final void stopAnimation() {
        MatchPanelBinding binding = this.binding;
        // Acts only while the binding and the progress animator both exist. end() jumps the
        // animator to 0.8, then the update listeners are removed so no later frame overwrites the
        // bar set to 1.0.
        if (binding != null) {
            ValueAnimator valueAnimator = this.progressAnimator;
            if (valueAnimator != null) {
                valueAnimator.end();
                this.progressAnimator.removeAllUpdateListeners();
                this.binding.matchProgress.setProgress(1.0F);
            }
        }

    }

    @Override
    public final void onPermissionsGranted(int requestCode, List list) {
        // Matching is retried only when every call permission is in the granted list. If only one
        // of two is granted, nothing happens.
        if (list.containsAll(Arrays.asList(PermissionConstants.CALL_PERMISSIONS))) {
            this.startMatching();
        }
    }

    @Override
    public final void initViews() {
        super.initViews();
        this.infoLayout = this.binding.secondLayout;
        // Missing arguments, a missing "extra_bundle", or a missing anchor, vcard or like response
        // all lead to exitScreen.
        if (this.getArguments() != null) {
            Bundle bundle = this.getArguments().getBundle("extra_bundle");
            if (bundle != null) {
                this.anchorItem = bundle.getParcelable("EXTRA_MATCH_ANCHOR_ITEM");
                VCProto.UserClickLikeResponse rsp = bundle.getParcelable("EXTRA_USER_CLICK_LIKE_RESPONSE");
                this.likeResponse = rsp;
                if (this.anchorItem != null && this.anchorItem.vcard != null && this.likeResponse != null) {
                    // The show event carries the target jid, the user's own jid and the anchor
                    // state "waitmode" or "other".
                    ArrayMap map = EventReporter.buildBaseParams();
                    map.put("target_jid", this.anchorItem.jid);
                    map.put("jid", UserSession.getCurrentJid());
                    map.put("anchor_state", this.likeResponse.waitMode ? "waitmode" : "other");
                    EventReporter.sendEvent("event_matching_success_show", map);
                    this.waitMode = this.likeResponse.waitMode;
                    // The info layout must be chosen before MatchAnimatorListener and
                    // startMatching use it.
                    this.infoLayout = this.waitMode ? this.binding.firstLayout : this.binding.secondLayout;
                    z_2.R(this.binding.firstAvatar, this.anchorItem.vcard.avatarUrl);
                    UserProfile user = UserSession.getInstance().profile;
                    if (user != null) {
                        z_2.R(this.binding.secondAvatar, user.getAvatarUrl());
                    }

                    String ava_name = this.anchorItem.vcard.nickName;
                    // Both stat lines use the same anchor hint string filled with the anchor's
                    // nickname.
                    this.binding.secondStat.setText(getString(R.string.match_success_dialog_second_anchor_hint, ava_name));
                    this.binding.firstStat.setText(getString(R.string.match_success_dialog_second_anchor_hint, ava_name));
                    this.binding.container.setOnClickListener(new com.facebook.k_2(this, 6));
                    this.binding.secondAnimationView.setOnClickListener(new u_2(this, 6));
                    this.binding.overlay.setOnClickListener(new ViewClickHandler(this, 3));
                    this.binding.closeIcon.setOnClickListener(new com.google.android.material.textfield.c_2(this, 6));
                    this.binding.actionLayout.setOnClickListener(new ActionClickListener(this, 10));
                    this.binding.infoText.setOnClickListener(new com.facebook.login.e_2(this, 7));
                } else {
                    this.exitScreen();
                }
            } else {
                this.exitScreen();
            }
        } else {
            this.exitScreen();
        }

        if (getActivity() != null) {
            // SharedElementListener only delegates to the default callback, so shared-element
            // behaviour is unchanged.
            getActivity().setEnterSharedElementCallback(new SharedElementListener());
        }
        // Queued on the root view, so it runs after initViews returns, and after exitScreen when
        // that was called.
        this.binding.getRoot().post(new i_2(this, 7));

    }

    @Override
    public final void onDestroyView() {
        // Listeners are removed before cancel, so cancelling cannot fire end callbacks such as
        // MatchAnimatorListener opening the call fragment on a destroyed view.
        Animator paramValueAnimator = this.animatorSet;
        if (paramValueAnimator != null) {
            paramValueAnimator.removeAllListeners();
            this.animatorSet.cancel();
        }
        // Update listeners are removed before end(), so the final value is not written to a
        // destroyed binding. Nulling the field makes a later startMatching build a new animator.
        paramValueAnimator = this.progressAnimator;
        if (paramValueAnimator != null) {
            paramValueAnimator.removeAllListeners();
            this.progressAnimator.removeAllUpdateListeners();
            this.progressAnimator.end();
            this.progressAnimator = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onRequestPermissionsResult(int rsp, String[] permissions, int[] state) {
        super.onRequestPermissionsResult(rsp, permissions, state);
        // EasyPermissions reports back through onPermissionsGranted or onPermissionsDenied on this
        // fragment.
        EasyPermissions.onRequestPermissionsResult(rsp, permissions, state, this);
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List list) {
        PermissionHelper<Fragment> helper = PermissionHelper.newInstance(this);
        boolean permanentlyDenied = false;
        // One permission whose rationale should not be shown counts the whole request as
        // permanently denied.
        for (Object permission : list) {
            if (!helper.shouldShowRequestPermissionRationale((String) permission)) {
                permanentlyDenied = true;
                break;
            }
        }

        // The dialog appears only for a permanent denial in a valid AppCompatActivity; otherwise
        // the denial is silent.
        if (permanentlyDenied
                && this.getActivity() instanceof AppCompatActivity
                && UIHelper.isValidActivity(this.getActivity())) {
            PermissionDialog.show((AppCompatActivity) this.getActivity(), list, "");
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.match_panel;
    }

    /**
     * The root the hosting live activity was started with; the chat opened from this screen
     * reports it. Outside a MiLiveActivity it is "".
     */
    public final String getVideoType() {
        return getActivity() instanceof MiLiveActivity ? ((MiLiveActivity) getActivity()).getRoot() : "";
    }

    /**
     * The chat with the matched anchor was opened: the progress stops and the match screen closes,
     * so the FaceU cards go on when the user comes back.
     */
    public final void resetState() {
        stopAnimation();
        exitScreen();
    }

    /**
     * The user passes on the matched anchor: the progress stops and the screen closes, back to the
     * FaceU cards, which show the next anchor.
     */
    public final void continueMatching() {
        stopAnimation();
        exitScreen();
    }

    @Override
    public final void exitScreen() {
        // Finishing the activity closes the whole match screen, not only this fragment.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
