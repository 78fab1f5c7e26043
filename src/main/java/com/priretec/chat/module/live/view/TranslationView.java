/*
 * Shows the translation switch as two stacked images: one fully opaque, the other transparent. The
 * constructor inflates the layout, sets the images' alpha from TranslateManager's translateEnabled
 * flag, and makes a click run switchCheck. switchCheck stores the opposite of that flag in
 * PreferenceStore, then cross-fades the images over half a second.
 */
package com.priretec.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.priretec.chat.R;

import translate.TranslateManager;

import prefs.PreferenceStore;

import app.databinding.ViewTranslationBinding;

/**
 * Description: 开启翻译开关
 */
public class TranslationView extends FrameLayout {

    private ViewTranslationBinding binding;

    public TranslationView(@NonNull Context context) {
        this(context, null);
    }

    public TranslationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TranslationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_translation, this, true);
        setChecked(TranslateManager.getInstance().translateEnabled);
        setOnClickListener(v -> switchCheck());
    }

    private void switchCheck() {
        // The view stays disabled until onAnimationEnd re-enables it, so further taps cannot start
        // a second fade over the same images.
        setEnabled(false);
        // The new state is computed from TranslateManager's flag, not from which image is showing
        // now.
        boolean currentCheck = !TranslateManager.getInstance().translateEnabled;
        PreferenceStore.getInstance().putBoolean("is_open_translate", currentCheck);
        PreferenceStore.getInstance().putBoolean("has_changed_translation", true);
        ImageView inView;
        ImageView outView;
        // Turning on fades openImage in and closeImage out; turning off does the reverse.
        if (currentCheck) {
            inView = binding.openImage;
            outView = binding.closeImage;
        } else {
            inView = binding.closeImage;
            outView = binding.openImage;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.addUpdateListener(new CrossFadeListener(inView, outView));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setEnabled(true);
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    /** The click of a TranslationView: switches translation on or off. */
    public static void onTranslateClick(TranslationView translationView, View view) {
        translationView.switchCheck();
    }

    /**
     * Sets the final state at once, with no animation. For example, true shows openImage at alpha
     * 1 and hides closeImage at alpha 0.
     */
    public void setChecked(boolean check) {
        binding.openImage.setAlpha(check ? 1f : 0f);
        binding.closeImage.setAlpha(check ? 0f : 1f);
    }

    public void setImages(int openRes, int closeRes) {
        binding.openImage.setImageResource(openRes);
        binding.closeImage.setImageResource(closeRes);
    }
}
