/*
 * Abstract host screen for an incoming call: it shows answer and reject buttons and embeds a
 * LiveCallFragment that holds the call itself. initViews sets the shared call state to CALL, reads
 * arguments, creates and shows the live fragment, requests the contact's profile and posts
 * timeoutRunnable 12 seconds out. startAnimation carries out an answer: it first needs the call
 * permissions, then swaps the timeout for a 10-second task and either accepts the call or cancels
 * it if its CallStats key has expired. endCall reports the result, puts the call state back to
 * NORMAL and finishes the activity. Subclasses hook in through readArguments, onAnswer and
 * onReject.
 */
package app.videocall;

import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import base.BaseFragment;
import app.call.CallMode;
import app.call.CallStats;
import app.constants.PermissionConstants;
import app.databinding.FragmentConnectingBinding;
import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.home.HomeManager;
import com.priretec.chat.module.live.MiLiveActivity;
import com.priretec.chat.utility.AnimationColors;
import com.priretec.chat.utility.UIHelper;
import ui.match.StoppableAnimation;

import java.util.ArrayList;

public abstract class BaseCallFragment extends BaseFragment<FragmentConnectingBinding> implements EasyPermissions.PermissionCallbacks, StoppableAnimation
{
    public static final int DEFAULT_VALUE = 0;

    /**
     * Bound to the looper of the thread that creates the fragment; onDestroy clears all its
     * callbacks and messages, so no delayed task outlives the screen.
     */
    public final Handler handler = new Handler();
    public String contactJid;
    public String storyId;
    /**
     * Both stay empty unless a subclass's readArguments sets them, as CallBackFragment does.
     */
    public String cancelEvent = "";
    public String timeoutEvent = "";
    /**
     * Passed to HomeManager.reportCallEnd by endCall; it is 0 when the argument is absent.
     */
    public int step;
    public String source;

    /**
     * Posted 12 s after initViews and removed by startAnimation once the user answers.
     */
    public final androidx.activity.b_2 timeoutRunnable = new androidx.activity.b_2(this, 12);

    /**
     * Created on the first answer and reused after that; onDestroy releases it and sets it back to
     * null.
     */
    public ValueAnimator animator;

    /**
     * Gets this fragment's argument Bundle and reports back through a CallEventHandler that holds
     * this fragment.
     */
    public LiveCallFragment callFragment;
    /**
     * When showPending is set and accepted is not, onDestroy ends the call as a reject. retryCall
     * and the call connecting set accepted.
     */
    public boolean accepted;
    /**
     * Set by startAnimation only when the call was not cancelled for an expired key.
     */
    public boolean showPending;

    public abstract void onAnswerClick();

    /**
     * Hook run at the start of an answer, before any button is hidden; empty here.
     */
    public void onAnswer() {

    }

    /**
     * Hook that endCall runs with the reason before the result is reported; empty here.
     */
    public void onReject(String reason) {

    }

    /**
     * Called from initViews only when arguments exist. Subclasses call super first, then read
     * their own extras.
     */
    public void readArguments() {
        // getString returns null for absent keys, so contactJid, storyId and source may be null.
        contactJid = getArguments().getString("EXTRA_CONTACT");
        storyId = getArguments().getString("story_id");
        step = getArguments().getInt("step");
        source = getArguments().getString("source");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_connecting;
    }

    public final void startAnimation() {
        // Without the call permissions, it requests them with code 7 and returns;
        // onPermissionsGranted calls this method again once camera and audio are both granted.
        if (getContext() != null && !EasyPermissions.hasPermissions(getContext(), PermissionConstants.CALL_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, null, 7, PermissionConstants.CALL_PERMISSIONS);
            return;
        }
        // Nothing can be accepted before initViews has created the live call fragment.
        if (callFragment == null) {
            return;
        }
        onAnswer();
        binding.answerView.cancelAnimation();
        AnimationColors.setVisible(binding.answerView, false);
        AnimationColors.setVisible(binding.rejectView, false);
        AnimationColors.setVisible(binding.hintView, false);
        // The words on the buttons go with them.
        AnimationColors.setVisible(binding.incomingPanel, false);
        // The answer stops the 12 s wait for it; this 10 s task takes its place.
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(new androidx.appcompat.app.h_2(this, 13), 10000);
        binding.statusText.setText(R.string.preparing_call);
        binding.progressView.setVisibility(View.VISIBLE);
        // The animator runs from 0 to 0.8 over 5 s and speeds up, then slows down; stopAnimation
        // later ends it and sets the progress view to 1.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0.f, 0.8f);
            animator.setDuration(5000);
            animator.addUpdateListener(new com.google.android.material.textfield.a_2(this, 1));
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        // Calling start on a reused animator runs it again from 0.
        animator.start();
        boolean cancelled = false;
        LiveCallFragment callFragment = this.callFragment;
        // If CallStats reports the key as expired, the call is cancelled or rejected and the stats
        // are cleared instead of accepted; showPending then stays false, so onDestroy reports no
        // reject.
        if (!CallStats.isExpired(callFragment.getCallKey())) {
            // The call is accepted at once if the live fragment is ready; otherwise its
            // acceptRunnable is posted on the live fragment's own handler.
            if (!callFragment.preparing) {
                callFragment.acceptCall();
            } else {
                callFragment.handler.postDelayed(callFragment.acceptRunnable, 200);
            }
        } else {
            callFragment.sendCancelOrReject();
            CallStats.clear();
            cancelled = true;
        }
        if (!cancelled) {
            showPending = true;
        }
    }

    /**
     * The steps run in this order: the subclass hook sees the reason, the result is reported with
     * step, contact and story, the shared state returns to NORMAL, and the activity finishes.
     * onDestroy passes result 6 with reason reject.
     */
    public final void endCall(int result, String reason) {
        onReject(reason);
        HomeManager.reportCallEnd(result, step, contactJid, storyId);
        MiApp.instance.callState.setValue(CallMode.NORMAL);
        exitScreen();
    }

    @Override
    public final void exitScreen() {
        // Does nothing when the fragment is not attached to an activity.
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Marks the app as in a call before anything else; endCall restores NORMAL.
        MiApp.instance.callState.setValue(CallMode.CALL);
        if (getArguments() != null) {
            readArguments();
        }

        callFragment = new LiveCallFragment();
        // The live fragment receives this fragment's own argument Bundle, which may be null.
        callFragment.setArguments(getArguments());
        callFragment.listener = new CallEventHandler(this);

        // The cast assumes the host activity is a MiLiveActivity whenever it is valid.
        if (UIHelper.isValidActivity(getActivity())) {
            ((MiLiveActivity) getActivity()).showFragment(callFragment);
        }

        // The profile arrives in UserRequestCallback, which fills this binding and forwards the
        // profile to callFragment.
        ApiHelper.requestUser(bindToLifecycle(), contactJid, new UserRequestCallback(this));

        CallStats.startCallStats();
        binding.answerView.setVisibility(View.VISIBLE);
        // The answer and reject buttons sit in the incoming panel, in place of the dialing hang-up.
        binding.incomingPanel.setVisibility(View.VISIBLE);
        binding.callHangup.setVisibility(View.GONE);
        binding.answerView.playAnimation();
        binding.answerView.setOnClickListener(new com.google.android.material.textfield.j_2(this, 6));
        binding.rejectView.setOnClickListener(new com.facebook.k_2(this, 9));

        handler.postDelayed(timeoutRunnable, 12000);
    }

    @Override
    public final void onDestroy() {

        // This runs before the handler is cleared and the animator released; endCall also finishes
        // the activity.
        if (showPending && !accepted) {
            endCall(6, "reject");
        }
        // The null token removes every pending callback and message, including both timeout tasks.
        handler.removeCallbacksAndMessages(null);
        if (animator != null) {
            // Listeners are removed first, so end delivers no update or end callback to a view
            // that is being torn down.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.end();
            animator = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions routes the result back to onPermissionsGranted or onPermissionsDenied on
        // this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List list) {
        // Goes on only if both camera and audio are in the granted list; a partial grant does
        // nothing, and a denial is ignored.
        if (!list.contains("android.permission.CAMERA") || !list.contains("android.permission.RECORD_AUDIO")) {
            return;
        }

        startAnimation();
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List list) {
    }

    @Override
    public final void stopAnimation() {
        // Does nothing without a binding or before an answer has created the animator; the
        // animator is ended before its update listeners are dropped, so no later update overrides
        // the progress of 1.
        if (binding != null) {
            if (animator != null) {
                animator.end();
                animator.removeAllUpdateListeners();
                binding.progressView.setProgress(1.f);
            }
        }
    }

    /**
     * Event listener for {@link LiveCallFragment}.
     */
    public static class CallEventHandler implements LiveCallFragment.CallEventListener {

        public final BaseCallFragment owner;

        /**
         * LiveCallFragment reaches the host through owner to set accepted and to call
         * startAnimation.
         */
        public CallEventHandler(BaseCallFragment owner) {
            this.owner = owner;
        }

    }
}
