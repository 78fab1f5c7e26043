package com.priretec.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.databinding.LiveRoomBinding;

/**
 * Small view animations of the call, match and FaceU screens: fades, slides, number count-ups,
 * the highlight and scale pulses and the colour cycle behind the dialling screen.
 */
public final class AnimationColors {
    public static final ArgbEvaluator ARGB_EVALUATOR = new ArgbEvaluator();
    private static final long DURATION = 300L;
    private static final Map<View, View.OnAttachStateChangeListener> HIGHLIGHTS = new WeakHashMap<>();

    private AnimationColors() {
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Fades the view in (made visible first) or out (gone at the end). */
    public static void fadeVisibility(final View view, final boolean visible) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        if (visible) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0F);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1F).setDuration(DURATION).setListener(null).start();
        } else {
            view.animate().alpha(0F).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                    view.setAlpha(1F);
                }
            }).start();
        }
    }

    /** Slides a top bar in from above (show) or out of sight, fading it at the same time. */
    public static void animateShow(boolean show, View view, Animator.AnimatorListener listener) {
        if (view == null) {
            return;
        }
        view.animate().alpha(show ? 1F : 0F).translationY(show ? 0F : -view.getHeight())
                .setDuration(DURATION).setListener(listener).start();
    }

    public static ObjectAnimator alphaAnimator(View view, float alpha) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, alpha).setDuration(DURATION);
    }

    public static ObjectAnimator fadeAnimator(View view, long duration, TimeInterpolator interpolator,
            Animator.AnimatorListener listener, float... values) {
        return configure(ObjectAnimator.ofFloat(view, View.ALPHA, values), duration, interpolator, listener);
    }

    public static ObjectAnimator translationAnimator(View view, long duration, TimeInterpolator interpolator,
            Animator.AnimatorListener listener, float... values) {
        return configure(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, values), duration, interpolator, listener);
    }

    /** Moves every given view to the translationY offset. */
    public static void translateY(int offset, View... views) {
        for (View view : views) {
            if (view != null) {
                view.animate().translationY(offset).setDuration(DURATION).start();
            }
        }
    }

    public static AnimatorSet together(Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        return set;
    }

    /** Counts the number shown in the text view through the values, as whole numbers. */
    public static ValueAnimator createNumberAnimator(TextView textView, long duration, TimeInterpolator interpolator,
            float... values) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> textView.setText(String.valueOf((int) (float) animation.getAnimatedValue())));
        return animator;
    }

    /** Pulses the view's scale between the two sizes, cycles times within the duration. */
    public static ObjectAnimator createScaleAnimator(View view, float from, float to, float cycles, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, from, to, 1F),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to, 1F));
        animator.setDuration(duration);
        animator.setInterpolator(new CycleInterpolator(cycles));
        return animator;
    }

    /**
     * The offset that lifts the bottom actions above the shown input bar: none, as the call's
     * layout (conversation_layout) ends their block, with the messages, above the bar.
     */
    public static int inputPanelOffset(LiveRoomBinding binding, int visionStatus) {
        return 0;
    }

    /** Brings the top bar and bottom actions of the call back after a panel or store closes. */
    public static void resetWidgets(LiveRoomBinding binding) {
        if (binding == null) {
            return;
        }
        animateShow(true, binding.callWidgets.topBar, null);
        translateY(0, binding.callWidgets.bottomActions);
        alphaAnimator(binding.callWidgets.bottomActions, 1F).start();
    }

    /** A gentle endless pulse that draws the eye to the view, starting after delay ms. */
    public static void setHighlight(int delay, View view) {
        if (view == null) {
            return;
        }
        View.OnAttachStateChangeListener old = HIGHLIGHTS.remove(view);
        if (old != null) {
            old.onViewDetachedFromWindow(view);
            view.removeOnAttachStateChangeListener(old);
        }
        final AnimatorSet pulse = together(pulse(view, View.SCALE_X), pulse(view, View.SCALE_Y));
        pulse.setStartDelay(delay);
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                HIGHLIGHTS.put(v, this);
                if (!pulse.isStarted()) {
                    pulse.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                HIGHLIGHTS.remove(v);
                pulse.cancel();
            }
        };
        view.addOnAttachStateChangeListener(listener);
        HIGHLIGHTS.put(view, listener);
        pulse.start();
    }

    /** One short press-like bounce of the view. */
    public static void animateView(View view) {
        if (view == null) {
            return;
        }
        together(ObjectAnimator.ofFloat(view, View.SCALE_X, 1F, 0.85F, 1F),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1F, 0.85F, 1F)).setDuration(DURATION).start();
    }

    /** Cycles the view's background through the colours, back and forth, until cancelled. */
    public static ValueAnimator createAnimation(final View view, List<Integer> colors) {
        Object[] values = colors.toArray();
        ValueAnimator animator = ValueAnimator.ofObject(ARGB_EVALUATOR, values);
        animator.setDuration(3000L * Math.max(1, values.length - 1));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(animation -> {
            if (view != null) {
                view.setBackgroundColor((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
        return animator;
    }

    private static ObjectAnimator pulse(View view, android.util.Property<View, Float> property) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, 1F, 1.06F);
        animator.setDuration(600L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        return animator;
    }

    private static ObjectAnimator configure(ObjectAnimator animator, long duration, TimeInterpolator interpolator,
            Animator.AnimatorListener listener) {
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        if (listener != null) {
            animator.addListener(listener);
        }
        return animator;
    }

    /**
     * Fades the view in; once it shows, the end action runs (the dialling screen places the call).
     * A cancelled fade skips the action.
     */
    public static ValueAnimator animate(View view, final io.reactivex.functions.Action endAction) {
        ObjectAnimator animator = fadeAnimator(view, DURATION, null, new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                try {
                    endAction.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0F, 1F);
        animator.start();
        return animator;
    }
}
