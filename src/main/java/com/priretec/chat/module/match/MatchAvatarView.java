/*
 * Animates a pair of stacked avatar images for a matching screen. setSex builds and shuffles a
 * pool of drawable ids and picks a random starting index. startAnim loads the first two images and
 * slides the top one sideways; when the slide ends, the images trade places and the hidden one
 * takes the next avatar. Each slide also queues a callback on the view's own handler 2800 ms
 * later. stopAnim, also run on detach, removes every queued callback and cancels the rotation
 * animator if one exists.
 */
package com.priretec.chat.module.match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.c1_2;
import androidx.databinding.DataBindingUtil;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.ShowCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.TwoAvatarBinding;

public class MatchAvatarView extends FrameLayout {
    /**
     * Position of the next avatar to hand out. nextAvatar reduces it modulo the pool size before
     * use.
     */
    private int index;
    /**
     * These 30 ids form the pool for "female" and for any unrecognised value. For "random" they
     * are combined with maleAvatars.
     */
    private final Integer[] avatars = {R.drawable.toulandroupjingtou_1, R.drawable.toulandroupjingtou_10, R.drawable.toulandroupjingtou_11, R.drawable.toulandroupjingtou_12, R.drawable.toulandroupjingtou_13, R.drawable.toulandroupjingtou_14, R.drawable.toulandroupjingtou_15, R.drawable.toulandroupjingtou_16, R.drawable.toulandroupjingtou_17, R.drawable.toulandroupjingtou_18, R.drawable.toulandroupjingtou_19, R.drawable.toulandroupjingtou_2, R.drawable.toulandroupjingtou_20, R.drawable.toulandroupjingtou_21, R.drawable.toulandroupjingtou_22, R.drawable.toulandroupjingtou_23, R.drawable.toulandroupjingtou_24, R.drawable.toulandroupjingtou_25, R.drawable.toulandroupjingtou_26, R.drawable.toulandroupjingtou_27, R.drawable.toulandroupjingtou_28, R.drawable.toulandroupjingtou_29, R.drawable.toulandroupjingtou_3, R.drawable.toulandroupjingtou_30, R.drawable.toulandroupjingtou_4, R.drawable.toulandroupjingtou_5, R.drawable.toulandroupjingtou_6, R.drawable.toulandroupjingtou_7, R.drawable.toulandroupjingtou_8, R.drawable.toulandroupjingtou_9};
    private final Integer[] maleAvatars = {R.drawable.headicon_male_1, R.drawable.headicon_male_10, R.drawable.headicon_male_11, R.drawable.headicon_male_12, R.drawable.headicon_male_13, R.drawable.headicon_male_14, R.drawable.headicon_male_15, R.drawable.headicon_male_16, R.drawable.headicon_male_2, R.drawable.headicon_male_20, R.drawable.headicon_male_21, R.drawable.headicon_male_22, R.drawable.headicon_male_3, R.drawable.headicon_male_4, R.drawable.headicon_male_5, R.drawable.headicon_male_6, R.drawable.headicon_male_8, R.drawable.headicon_male_9, R.drawable.headicon_noman_1, R.drawable.headicon_noman_2, R.drawable.headicon_noman_3, R.drawable.headicon_noman_6, R.drawable.headicon_noman_7, R.drawable.headicon_noman_8, R.drawable.headicon_noman_9, R.drawable.headicon_noman_10, R.drawable.headicon_noman_11, R.drawable.headicon_noman_12, R.drawable.headicon_noman_14, R.drawable.headicon_noman_15};
    /**
     * The working pool, rebuilt and shuffled by setSex. setSex must run before startAnim, because
     * nextAvatar takes the index modulo this list's size and an empty list throws
     * ArithmeticException.
     */
    private List<Integer> list;
    /**
     * top and bottom swap after every slide, so these fields name the current roles, not fixed
     * views.
     */
    private ImageView top;
    private ImageView bottom;
    private View progress;
    private ObjectAnimator rot;
    /**
     * The handler is bound to the looper of the thread that builds the view, normally the main
     * thread. It carries the delayed callbacks that stopAnim clears.
     */
    private final Handler handler = new Handler();

    public static void startAnimation(MatchAvatarView v) {
        v.onAvatarTimer();
    }

    private void onAvatarTimer() {
        startAvatarAnim();
    }

    /**
     * The index wraps before reading. With 30 entries and index 30, idx becomes 0 and index
     * becomes 1.
     */
    private int nextAvatar() {
        int idx = index % list.size();
        index = idx + 1;
        return list.get(idx);
    }

    private void startAvatarAnim() {
        // In right-to-left layouts the slide goes the other way, so the sign is -1. The 98 dp
        // distance is converted to pixels for the device density.
        int b = DensityUtils.isRtl() ? -1 : 1;
        top.animate().translationX(b * DensityUtils.dpToPxF(MiApp.instance, 98.0f)).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When the 300 ms slide ends, the still image is raised above, and the moved image
                // returns to x = 0 underneath with the next avatar. The two references then swap,
                // so the next slide moves the image now in view.
                bottom.bringToFront();
                top.setTranslationX(0);
                top.setImageResource(nextAvatar());
                ImageView temp = bottom;
                bottom = top;
                top = temp;
            }
        }).setDuration(300).start();
        // A callback is queued 2800 ms after the slide begins; stopAnim removes it.
        handler.postDelayed(new c1_2(this, 12), 2800);
    }

    private void startProgress() {
        // Turns once per second at a constant speed and repeats until stopAnim cancels it.
        rot = ObjectAnimator.ofFloat(progress, "rotation", 0, 360);
        rot.setRepeatCount(ValueAnimator.INFINITE);
        rot.setDuration(1000);
        rot.setInterpolator(new LinearInterpolator());
        rot.start();
    }

    public MatchAvatarView(Context context) {
        this(context, null);
    }

    public MatchAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new ArrayList<>();
        // The two-avatar layout is attached to this frame. Its right image starts in the top role
        // and its left image in the bottom role.
        TwoAvatarBinding b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.two_avatar, this, true);
        progress = b.icon;
        top = b.rightAvatar;
        bottom = b.leftAvatar;
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing queued callbacks and the rotation on detach stops work from running against a
        // view that has left the window.
        stopAnim();
        super.onDetachedFromWindow();
    }

    public void setSex(String sex) {
        list.clear();
        // sex must not be null, since a switch on a null String throws NullPointerException.
        switch (sex) {
            case "male":
                list.addAll(Arrays.asList(maleAvatars));
                break;
            case "female":
                list.addAll(Arrays.asList(avatars));
                break;
            case "random":
                list.addAll(Arrays.asList(avatars));
                // "random" merges both 30-id pools into 60 entries before the shuffle.
                list.addAll(Arrays.asList(maleAvatars));
                break;
            default:
                list.addAll(Arrays.asList(avatars));
                break;
        }
        Collections.shuffle(list);
        // A random start offset, so consecutive searches need not begin on the same face.
        index = ShowCallback.randomInt(0, list.size());
    }

    /**
     * Both images are filled before anything moves, so the first slide reveals a second face.
     * stopAnim runs before the new loop, so a repeated call does not leave two loops queued.
     */
    public void startAnim() {
        top.setImageResource(nextAvatar());
        bottom.setImageResource(nextAvatar());
        stopAnim();
        startAvatarAnim();
    }

    public void stopAnim() {
        handler.removeCallbacksAndMessages(null);
        if (rot != null) {
            rot.cancel();
        }
    }


}
