/*
 * Shows a friend-relationship badge made of an icon, a sliding description and a dropping tip,
 * animated in steps whenever the relationship changes. updateFriendRelationship queues states, and
 * the handler runs update on the queue head. The head stays in the queue while its animation chain
 * plays, and next() removes it at the chain's end and kicks the handler for the following state. A
 * change goes through hideDesc, the icon fade-out, the new image with a fade-in, then
 * applyRelationship. The steps are linked by small Runnables that call the static run methods from
 * animation end listeners or delayed posts.
 */
package com.priretec.chat.module.live.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.c1_2;
import androidx.constraintlayout.motion.widget.u_2;
import androidx.databinding.DataBindingUtil;

import com.priretec.chat.MiApp;
import com.priretec.chat.model.FriendRelationship;
import com.priretec.chat.utility.DensityUtils;

import java.util.LinkedList;
import java.util.Queue;

import app.databinding.InfoBaseBinding;

public class VideoFriendView extends FrameLayout {
    private InfoBaseBinding binding;

    /**
     * The description's shown translationX, set in setInitialPosition. hideDesc compares against
     * it exactly to tell whether the description is showing.
     */
    private float showTx;

    /**
     * The state being animated or last animated. update compares the queue head with it.
     */
    private FriendRelationship mFriendRelationship = FriendRelationship.UNKNOWN;

    /**
     * The state before the latest change. applyRelationship uses it to skip the FRIEND tip when
     * coming from UNKNOWN.
     */
    private FriendRelationship mOldRelationship = FriendRelationship.UNKNOWN;

    /**
     * A message triggers update when the queue holds something. On an empty queue it does nothing,
     * which ends the chain.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!queue.isEmpty()) {
                update();
            }
        }
    };

    /**
     * The head is the state being animated and stays here until next() polls it, so a non-empty
     * queue means a chain is in progress.
     */
    private Queue<FriendRelationship> queue = new LinkedList<>();

    private ValueAnimator scaleAnim;

    /**
     * Set when a handler message was still waiting at detach, so onAttachedToWindow sends it
     * again.
     */
    private boolean pendingKick;

    public VideoFriendView(Context context) {
        this(context, null);
    }

    public VideoFriendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoFriendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, 2131493509, this, true);
        // The view stays invisible until setInitialPosition has moved the description off-screen.
        setVisibility(View.INVISIBLE);
        // Posted rather than called, so positioning runs after construction; hideTx reads
        // descText's width.
        post(new StartupRunnable(this, 1));
    }

    // 供外部 Runnable 回调调用的入口
    public static void advanceQueue(VideoFriendView view) {
        view.next();
    }

    public static void applyRelationshipState(VideoFriendView view) {
        view.applyRelationship();
    }

    public static void runHideTipThenAdvance(VideoFriendView view) {
        view.hideTipThenAdvance();
    }

    public static void runFadeInAndSetImage(VideoFriendView view) {
        view.fadeInAndSetImage();
    }

    public static void runAnimateHideDesc(VideoFriendView view, Runnable runnable) {
        view.animateHideDesc(runnable);
    }

    public static void runHideTipThenUpdate(VideoFriendView view) {
        view.hideTipThenUpdate();
    }

    public static void initPosition(VideoFriendView view) {
        view.setInitialPosition();
    }

    public static void runShowTipThenRequest(VideoFriendView view) {
        view.showTipThenRequest();
    }

    public static void runFadeOutThenHide(VideoFriendView view) {
        view.fadeOutThenHide();
    }

    public static void runAnimateHideTip(VideoFriendView view, Runnable runnable) {
        view.animateHideTip(runnable);
    }

    public static void runHideTipThenRefresh(VideoFriendView view) {
        view.hideTipThenRefresh();
    }

    public void setClickEvent(OnClickListener listener) {
        binding.iconView.setOnClickListener(listener);
    }
    // 清除一切等待，包括队列的内容已经所有延时的handler
    private void clear() {
        handler.removeCallbacksAndMessages(null);
        queue.clear();
    }
    public void updateFriendRelationship(FriendRelationship relationship) {
        // A message is sent only when the queue was empty; otherwise a chain is running and will
        // reach this state through next(). Sending before add still works on the handler's thread,
        // because the message is handled after this method returns.
        if (queue.isEmpty()) {
            handler.sendEmptyMessage(0);
        }
        queue.add(relationship);
    }

    private void setImage() {
        binding.iconView.setBackgroundResource(2131232793);
        // The background is reset for every state. UNKNOWN and NON_FRIEND share one image.
        switch (mFriendRelationship) {
            case UNKNOWN:
            case NON_FRIEND: {
                binding.iconView.setImageResource(2131232369);
            }
                break;
            case SEND_FRIEND: {
                binding.iconView.setImageResource(2131232376);
            }
                break;
            case RECEIVE_FRIEND_REQUEST: {
                binding.iconView.setImageResource(2131232373);
            }
                break;
            case FRIEND: {
                binding.iconView.setImageResource(2131232371);
            }
                break;
        }
    }

    private float hideTx() {
        // In LTR the description slides left by its own width, in RTL to the right. A 200 px wide
        // description gives -200 or 200.
        int direction = DensityUtils.isRtl() ? -1 : 1;
        return -binding.descText.getWidth() * direction;
    }

    private void setInitialPosition() {
        int direction = DensityUtils.isRtl() ? -1 : 1;
        // dpToPx(-17), mirrored for RTL in the same way as hideTx.
        showTx = DensityUtils.dpToPx(-17) * direction;
        binding.descText.setTranslationX(hideTx());
        setVisibility(View.VISIBLE);
    }

    private void showDesc(Runnable action) {
        binding.iconView.setBackgroundResource(2131232792);
        binding.descText.animate()
            .translationX(showTx)
            .setDuration(500)
            .setListener(new ShowDescEndListener(action))
            .start();
    }

    private void hideDesc(Runnable action) {
        // If the description is not exactly at showTx, there is nothing to hide and the action
        // runs at once; a null action is allowed. Otherwise the delayed u_2 is posted on descText,
        // not on handler, so the handler clearing at detach does not remove it.
        if (binding.descText.getTranslationX() != showTx) {
            if (action != null) {
                action.run();
            }
        } else {
            // 等待1s，
            binding.descText.postDelayed(new u_2(13, this, action), 1000);
        }
    }

    private void animateHideDesc(Runnable action) {
        binding.descText.animate()
            .translationX(hideTx())
            .setDuration(500)
            .setListener(new HideDescEndListener(action))
            .start();
    }

    private void showTip(Runnable action) {
        binding
            .tipText
            .animate()
            .translationY(0)
            .alpha(1.0f)
            .setDuration(200)
            .setListener(new ShowTipEndListener(action))
            .start();
    }

    private void hideTip(Runnable action) {
        // A tip that is already fully transparent needs no wait, and the action runs at once.
        // Unlike in hideDesc, the action must be non-null. A visible tip waits 3000 ms, posted on
        // tipText rather than on the handler.
        if (binding.tipText.getAlpha() == 0) {
            action.run();
        } else {
            binding.tipText.postDelayed(new com.facebook.b_2(10, this, action), 3000);
        }
    }

    private void animateHideTip(Runnable action) {
        binding
            .tipText
            .animate()
            .translationY(DensityUtils.dpToPx(-10))
            .alpha(0.0f)
            .setDuration(200)
            .setListener(new HideTipEndListener(action))
            .start();
    }

    private void update() {
        // peek leaves the head in the queue; next() removes it once this state's chain finishes.
        FriendRelationship relationship = queue.peek();
        if (relationship == mFriendRelationship) {
            // 两个状态一样则进入下一个状态，中间处理重复的状态
            next();
            return;
        }

        // The old state is kept for applyRelationship. The pulse is stopped and the icon reset to
        // scale 1 before the hiding starts.
        mOldRelationship = mFriendRelationship;
        mFriendRelationship = relationship;
        stopScaleAnim();
        // Starts the chain. Once the description has hidden, FinishHideRunnable kind 1 fades the
        // icon out; then the new image fades in and applyRelationship plays the state.
        hideDesc(new FinishHideRunnable(this, 1));
    }

    // 进入下一个状态
    private void next() {
        // Drops the finished head. The message then runs update on the new head, or does nothing
        // if the queue is empty.
        queue.poll();
        handler.sendEmptyMessage(0);
    }

    private void startScaleAnim() {
        // Pulses from 1 to 1.1 and back every second, repeating until stopScaleAnim cancels it.
        // The old animator is replaced without a cancel, but update stops it before any chain can
        // get here.
        scaleAnim = ValueAnimator.ofFloat(1, 1.1f, 1);
        scaleAnim.addUpdateListener(valueAnimator -> {
            float scale = (Float) valueAnimator.getAnimatedValue();
            binding.iconView.setScaleX(scale);
            binding.iconView.setScaleY(scale);
        });
        scaleAnim.setDuration(1000);
        scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnim.start();
    }

    private void stopScaleAnim() {
        if (scaleAnim != null) {
            scaleAnim.cancel();
        }
        // cancel leaves the last animated scale, so the scale is set back to 1 here.
        binding.iconView.setScaleX(1);
        binding.iconView.setScaleY(1);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pendingKick) {
            pendingKick = false;
            handler.sendEmptyMessage(0);
        }
        if (scaleAnim != null) {
            // resume acts only on a paused animator, so a cancelled one stays stopped.
            scaleAnim.resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detach clears every pending message. It records whether a kick was pending, so
        // reattaching resumes the queue instead of leaving it stalled.
        pendingKick = handler.hasMessages(0);
        handler.removeCallbacksAndMessages(null);
        if (scaleAnim != null) {
            scaleAnim.pause();
        }
        super.onDetachedFromWindow();
    }

    private void applyRelationship() {
        switch (mFriendRelationship) {
            // UNKNOWN puts every part at its hidden position and opacity without animating, then
            // advances at once.
            case UNKNOWN:
                binding.descText.setTranslationX(hideTx());
                binding.iconView.setAlpha(0.0f);

                binding.tipText.setTranslationY(DensityUtils.dpToPx(-10));
                binding.tipText.setAlpha(0.0f);

                // 直接切换下一个状态
                next();
                break;
            case FRIEND:
                // A change from UNKNOWN to FRIEND shows no tip. Otherwise the tip shows, then
                // FinishHideRunnable kind 0 waits it out and advances.
                if (mOldRelationship == FriendRelationship.UNKNOWN) {
                    next();
                } else {
                    binding.tipText.setText(2131886589);
                    showTip(new FinishHideRunnable(this, 0));
                }
                break;
            case SEND_FRIEND:
                binding.tipText.setText(2131886604);
                showTip(new c1_2(this, 11));
                break;
            case RECEIVE_FRIEND_REQUEST:
                binding.descText.setText(2131886110);

                startScaleAnim();
                binding.tipText.setText(2131886592);

                // After the description slides in, RelationRunnable kind 1 shows the tip.
                showDesc(new RelationRunnable(this, 1));
                break;
            case NON_FRIEND:
                binding.descText.setText(2131886584);
                // The pulse outlives this chain. After the slide-in the queue advances, and only
                // the next change's update stops the pulse.
                startScaleAnim();
                showDesc(new StartupRunnable(this, 0));
                break;
        }
    }

    private void fadeInAndSetImage() {
        // The image is swapped while the icon sits at 0.1 alpha, then the icon fades back in.
        setImage();
        // When the fade-in ends, ShowOrAdvanceRunnable kind 0 runs applyRelationship for the new
        // state.
        fadeIn(new ShowOrAdvanceRunnable(this, 0));
    }

    private void fadeIn(Runnable action) {
        binding.iconView.animate()
            .alpha(1)
            .setDuration(300)
            .setListener(new FadeInEndListener(action))
            .start();
    }

    private void fadeOutThenHide() {
        // After the fade-out, RelationRunnable kind 0 sets the new image and fades it in.
        fadeOut(new RelationRunnable(this, 0));
    }

    private void fadeOut(Runnable action) {
        // Fades to 0.1, not 0, so the icon stays faintly visible while its image changes.
        binding.iconView.animate()
            .alpha(0.1f)
            .setDuration(300)
            .setListener(new FadeOutEndListener(action))
            .start();
    }

    private void hideTipThenUpdate() {
        // Used after the FRIEND tip: it waits out the tip, then AdvanceRunnable moves the queue
        // on.
        hideTip(new AdvanceRunnable(this, 1));
    }

    private void hideTipThenAdvance() {
        hideTip(new ShowOrAdvanceRunnable(this, 1));
    }

    private void hideTipThenRefresh() {
        hideTip(new AdvanceRunnable(this, 0));
    }

    private void showTipThenRequest() {
        showTip(new androidx.activity.b_2(this, 13));
    }
}
