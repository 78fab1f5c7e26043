/*
 * Binds a LanguageMessage into a text row whose size, color and overlay depend on its translation
 * state. The first time a position binds in TranslateSuccess, the text animates from its current
 * size and color to 14 sp white and the retry view fades in. Later binds at that position jump
 * straight to the end values. Running animators are tracked per text view and cancelled at the
 * start of each bind, so a recycled view stops animating for its previous item. The row shows the
 * translation when it is valid, otherwise the message text.
 */
package com.priretec.chat.module.live.view;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;

import com.priretec.chat.MiApp;
import com.priretec.chat.utility.AnimationColors;
import com.priretec.chat.utility.ColorUpdateListener;
import com.priretec.chat.utility.TextSizeUpdateListener;

import app.chat.state.LanguageMessage;
import app.chat.state.TranslateState;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.databinding.LoadingBinding2;

public final class TranslateTextItemDelegate extends BindingDelegate<
    LanguageMessage,
    LoadingBinding2> {
    /**
     * Adapter positions that have already played the success animation. They are keyed by position
     * rather than by message, and this class only adds to the list, so a message that lands on an
     * already animated position skips the animation.
     */
    public final ArrayList animatedItems = new ArrayList<Integer>();

    /**
     * Weak keys let text views dropped by the list leave the map without a removal here.
     */
    private final WeakHashMap<View, ValueAnimator[]> runningAnimators =
        new WeakHashMap<View, ValueAnimator[]>();

    @Override
    public final int getLayoutId() {
        return 2131493462;
    }

    @Override
    public final int getBindingVariableId() {
        return 67;
    }

    @Override
    public final void onBindViewHolder(
        BindingViewHolder<LoadingBinding2> holder,
        LanguageMessage item
    ) {
        LoadingBinding2 binding = holder.binding;
        // The entry is removed before the branch. Only a new success animation puts one back, so
        // any other bind leaves the view with no entry.
        ValueAnimator[] running = runningAnimators.remove(binding.messageText);
        if (running != null) {
            for (ValueAnimator animator : running) {
                animator.cancel();
            }
        }
        if (item.translateState == TranslateState.TranslateSuccess) {
            binding.overlayView.setVisibility(View.VISIBLE);

            // contains and add box the int position, so both compare by Integer value.
            if (animatedItems.contains(holder.getAdapterPosition())) {
                binding.messageText.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        14
                    );
                binding
                    .messageText
                    .setTextColor(MiApp.instance.getResources().getColor(
                        android.R.color.white
                    )
                    );
            } else {
                animatedItems.add(holder.getAdapterPosition());

                Animation fadeIn = AnimationUtils.loadAnimation(
                    MiApp.instance,
                    android.R.anim.fade_in
                );
                binding.retryText.startAnimation(fadeIn);
                Context context = MiApp.instance;
                // getTextSize is in pixels, and dividing by scaledDensity gives sp. For example,
                // 48 px at scaledDensity 3 is 16 sp; plus 0.5, the animation starts at 16.5 and
                // ends at 14.
                float value = binding.messageText.getTextSize();
                ValueAnimator sizeAnimator = ValueAnimator.ofFloat(
                    (
                        value / context.getResources().getDisplayMetrics().scaledDensity
                    ) +
                    0.5f,
                    14
                );
                sizeAnimator.setInterpolator(new LinearInterpolator());
                sizeAnimator.setDuration(300);
                sizeAnimator.addUpdateListener(new TextSizeUpdateListener(
                        binding.messageText
                    )
                );
                sizeAnimator.start();

                // The start color uses the same resource as the non-"a1" color in the other
                // branch, so the fade begins from the color an untranslated message shows.
                int[] colorIds = new int[] {
                    2131100583,
                    android.R.color.white,
                };
                Integer[] intColors = new Integer[colorIds.length];
                for (int i = 0; i < colorIds.length; i++) {
                    intColors[i] =
                        MiApp.instance.getResources().getColor(colorIds[i]);
                }
                TimeInterpolator linearInterpolator = new LinearInterpolator();
                ColorUpdateListener colorUpdateListener = new ColorUpdateListener(
                    binding.messageText
                );
                ValueAnimator colorAnimator = ValueAnimator.ofObject(
                    AnimationColors.ARGB_EVALUATOR,
                    (Object[]) intColors
                );
                colorAnimator.addUpdateListener(colorUpdateListener);
                colorAnimator.setDuration(300);
                colorAnimator.setInterpolator(linearInterpolator);
                colorAnimator.start();
                // Stored so the next bind of this view can cancel both animators before it
                // restyles the text.
                runningAnimators.put(
                    binding.messageText,
                    new ValueAnimator[] { sizeAnimator, colorAnimator }
                );
            }
        } else {
            // INVISIBLE, not GONE, so the overlay keeps its space in the layout.
            binding.overlayView.setVisibility(View.INVISIBLE);
            binding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // TextUtils.equals is null-safe, so a null originalText takes the second color.
            if (TextUtils.equals(item.originalText, "a1")) {
                binding
                    .messageText
                    .setTextColor(MiApp.instance.getResources().getColor(2131099754));
            } else {
                binding
                    .messageText
                    .setTextColor(MiApp.instance.getResources().getColor(2131100583));
            }
        }
        // A null or invalid translation falls back to the untranslated text.
        if (
            item.translation != null && item.translation.isValid()
        ) binding.messageText.setText(item.translation.text); else binding
            .messageText.setText(item.text);

        super.onBindViewHolder(holder, item);
    }
}
