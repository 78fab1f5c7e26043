/*
 * Input bar of a video chat that either follows the soft keyboard or sits above a gift panel. A
 * KeyboardWatcher reports keyboard changes: on show the height is saved and showView lifts the
 * bar, and on hide hideView drops it unless the gift panel is visible. updateInputVision does the
 * moving and returns false when the bar is already where it should be, so callers skip opening the
 * keyboard. The gift icon toggles the panel, and the bar is lifted by the panel's container height
 * once the panel reports it is shown. A preference flag fades a translation tip in, then schedules
 * its fade-out.
 */
package com.priretec.chat.module.live.view;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.priretec.chat.R;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.KeyboardWatcher;
import com.priretec.chat.utility.ResultCallback;
import com.priretec.chat.utility.UIHelper;

import app.databinding.InputBarBinding;
import prefs.PreferenceStore;

import java.util.concurrent.TimeUnit;

/**
 * Input bar of the video call. It either shows the keyboard or the gift panel.
 * <p>
 * Below API 30 the bar follows the keyboard with a translation animation.
 */
public class VideoChatInputView extends AbsWidgetView<String, InputBarBinding> implements PreferenceStore.ConfigChangeListener,
        ViewTreeObserver.OnGlobalLayoutListener {

    private TextRequestListener textRequestSendListener;
    private int keyboardHeight;
    /**
     * Built once by initKeyboardChangeListener; destroy detaches it from its root view.
     */
    private KeyboardWatcher keyboardChangeListener;
    /**
     * Set only in the gift panel's show callback and cleared by hideGift; read by adjustGiftBoard.
     */
    private boolean isShowingGiftView = false;
    private GiftsView giftsView;
    private GiftListener onGiftListener;
    /**
     * Pending delayed hide of the translation tip, disposed before every new show or hide so an
     * older timer cannot hide a newer tip.
     */
    private Disposable hideTranslationDisposable;

    public VideoChatInputView(Context context) {
        super(context);
    }

    public VideoChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoChatInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_message_input;
    }

    /**
     * Resets the translation when the bar is shown while the gift panel is open.
     */
    private void adjustGiftBoard(boolean show) {
        if (isShowingGiftView && show) {
            setTranslationY(0);
        }
    }

    @Override
    public void initView() {
        // On API 30 and up the window resizes for the keyboard, and updateInputVision then leaves
        // the translation alone.
        setSoftModeOverApi30();
        initKeyboardChangeListener();
        binding.dividerView.setOnClickListener(this);
        binding.iconView.setOnClickListener(this);
        binding.loadingAnimation.setOnClickListener(this);
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows an enabled gift icon. Any text shows an
                // enabled send icon.
                binding.iconView.setImageResource(s.length() > 0 ? R.drawable.call_svg_send : R.drawable.call_svg_gift);
                binding.iconView.setVisibility(View.VISIBLE);
                binding.iconView.setEnabled(true);
                // The button's word, laid over it in the layout, shows and hides with it.
                binding.getRoot().findViewById(R.id.iconWord).setVisibility(binding.iconView.getVisibility());
            }
        });
        binding.inputField.setOnFocusChangeListener(new FocusChangeNoop());
        // Both registrations are undone in onDetachedFromWindow.
        PreferenceStore.getInstance().addListener(this);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setSoftModeOverApi30() {
        if (isTargetSDKOver30()) {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
    }

    /**
     * Reads the running device's API level; true for 30 (R) and higher.
     */
    private boolean isTargetSDKOver30() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * The null check means repeated calls, from initView and from every showView, build only one
     * watcher.
     */
    public void initKeyboardChangeListener() {
        if (keyboardChangeListener == null) {
            KeyboardWatcher.Listener listener = new KeyboardWatcher.Listener() {
                @Override
                public void onKeyboardChange(int keyboardHeight, boolean isVisible) {
                    if (isVisible) {
                        // The height is saved first, then showView moves the bar.
                        UIHelper.saveKeyboardHeight(keyboardHeight);
                        showView();
                    } else {
                        // Keeps the bar up when the keyboard closes because the gift panel opened.
                        if (giftsView != null && giftsView.getVisibility() == View.VISIBLE) {
                            /*keep input bar when keyboard change*/
                        } else {
                            hideView();
                        }
                    }
                }
            };
            keyboardChangeListener = new KeyboardWatcher(this);
            keyboardChangeListener.listener = listener;
        }
    }

    /**
     * Gives divider taps back to onClick after setOutSideListener replaced them.
     */
    public void resetListener() {
        if (binding != null && binding.dividerView != null) {
            binding.dividerView.setOnClickListener(this);
        }
    }

    public void setOutSideListener(OnClickListener outSideListener) {
        if (binding != null && binding.dividerView != null) {
            binding.dividerView.setOnClickListener(outSideListener);
        }
    }

    /**
     * Clears rootView, so a second call does nothing; the watcher field stays set, so
     * initKeyboardChangeListener will not build a new one.
     */
    public void destroy() {
        if (keyboardChangeListener != null) {
            View rootView = keyboardChangeListener.rootView;
            if (rootView != null) {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardChangeListener);
                keyboardChangeListener.rootView = null;
            }
        }
    }

    public void setInputTextEventsListener(TextRequestListener listener) {
        this.textRequestSendListener = listener;
    }

    public void setGiftsView(GiftsView giftsView) {
        this.giftsView = giftsView;
    }

    public void setOnGiftListener(GiftListener onGiftListener) {
        this.onGiftListener = onGiftListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tap on the divider closes the keyboard and the panel, puts the bar back at 0 and
            // hides the divider until the next show.
            case R.id.dividerView: {
                hideKeyBoard();
                hideGift();
                setTranslationY(0);
                binding.dividerView.setVisibility(View.INVISIBLE);
            }
            break;
            case R.id.iconView: {
                // The icon toggles the panel; on open the bar is lifted and the keyboard closed
                // only inside the panel's shown callback.
                if (isGiftShowing()) {
                    hideGift();
                    setTranslationY(0);
                } else {
                    showGift(() -> moveGiftBoardAndHideKeyboard());
                }
            }
            break;
            case R.id.send_button: {
                if (textRequestSendListener != null) {
                    textRequestSendListener.sendMessage(binding.inputField.getText().toString());
                }
                binding.inputField.setText("");
                binding.inputField.setHint("");
            }
            break;
        }
    }

    /**
     * giftsView must be set through setGiftsView first. True only when the bar sits exactly at
     * minus the container height, e.g. height 600 needs translation -600; a bar mid-animation or
     * at the keyboard's translation gives false.
     */
    private boolean isGiftShowing() {
        return giftsView.getContainerHeight() > 0 && getTranslationY() == -giftsView.getContainerHeight();
    }

    /**
     * onGiftListener is told at once, before the panel's callback sets isShowingGiftView.
     */
    private void showGift(Runnable callback) {
        giftsView.showView(show -> {
            isShowingGiftView = true;
            if (callback != null) {
                callback.run();
            }
        });
        if (onGiftListener != null) {
            onGiftListener.showGift();
        }
    }

    /**
     * The flag is cleared at once, without waiting for the panel.
     */
    private void hideGift() {
        giftsView.hideView();
        isShowingGiftView = false;
    }

    /*lifts the bar above the gift panel and closes the keyboard.*/
    private void moveGiftBoardAndHideKeyboard() {
        setTranslationY(-giftsView.getContainerHeight());
        hideKeyBoard();
    }

    /**
     * Does nothing unless the bar is at the gift panel's translation.
     */
    public void hideGiftBoard() {
        if (!isGiftShowing()) {
            return;
        }
        // On every API level the panel is closed and the bar reset here.
        hideGift();
        setTranslationY(0);
    }

    /**
     * Closes the gift panel before opening the keyboard.
     */
    private void showKeyBoard() {
        hideGift();
        UIHelper.showSystemKeyBoard(getContext(), binding.inputField);
    }

    /**
     * Clearing focus lets the next onGlobalLayout hand focus to loadingAnimation.
     */
    private boolean hideKeyBoard() {
        UIHelper.hideSystemKeyBoard(getContext(), binding.inputField);
        binding.inputField.clearFocus();
        return true;
    }

    @Override
    public void onConfigurationChange(PreferenceStore.ChangeEvent<?> change) {
        if (change != null) {
            // Acts only on changes that name this key, and reads the new value from the store
            // rather than from the event.
            if (change.has("is_open_translate")) {
                if (PreferenceStore.getInstance().getBoolean("is_open_translate")) {
                    showTranslationTip();
                } else {
                    hideTranslationTip();
                }
            }
        }
    }

    private void showTranslationTip() {
        if (binding == null) {
            return;
        }
        // Stops an earlier hide timer so it cannot cut the new tip short.
        if (hideTranslationDisposable != null) {
            hideTranslationDisposable.dispose();
        }
        // After the 140 ms fade-in ends, a hide is scheduled 2000 ms later; an error also hides,
        // and a cancelled fade-in hides at once.
        showFooterTip(binding.labelText, new HideTipListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // observeOn moves the hide onto the main thread, where the tip's view may be
                // animated.
                hideTranslationDisposable = Observable.just(0).delay(2000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Integer result) -> hideTranslationTip(),
                                (Throwable error) -> hideTranslationTip(),
                                Functions.EMPTY_ACTION);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                hideTranslationTip();
            }
        });
    }

    /**
     * Also disposes the timer that called it, which has already emitted.
     */
    public final void hideTranslationTip() {
        if (binding == null) {
            return;
        }
        if (hideTranslationDisposable != null) {
            hideTranslationDisposable.dispose();
        }
        hideFooterTip(binding.labelText);
    }

    /**
     * Slides the tip down 10 dp while fading it out over 250 ms; TipHideListener then sets it
     * GONE.
     */
    private void hideFooterTip(View view) {
        ViewPropertyAnimator animate = view.animate();
        animate.translationY(DensityUtils.dpToPx(10)).alpha(0f)
                .setDuration(250)
                .setListener(new TipHideListener(view))
                .start();
    }

    /**
     * view.animate() returns the view's single animator, so this listener replaces the one
     * hideFooterTip set.
     */
    private void showFooterTip(View view, AnimatorListenerAdapter listener) {
        ViewPropertyAnimator animate = view.animate();
        animate.translationY(0).alpha(1.0f)
                .setDuration(140)
                .setListener(new TipShowListener(view, listener))
                .start();
    }

    /**
     * Switches the field to multi-line, and opens the keyboard only when updateInputVision really
     * moved the bar.
     */
    @Override
    public boolean showView() {
        binding.inputField.setSingleLine(false);
        initKeyboardChangeListener();
        if (updateInputVision(true)) {
            showKeyBoard();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean showView(ResultCallback<Boolean> callback) {
        // The callback gets the same result as the return value.
        if (showView()) {
            if (callback != null) {
                callback.onResult(true);
            }
            return true;
        } else {
            if (callback != null) {
                callback.onResult(false);
            }
            return false;
        }
    }

    @Override
    public boolean hideView() {
        // Switches the field back to one line before the bar is dropped.
        binding.inputField.setSingleLine(true);
        if (updateInputVision(false)) {
            hideKeyBoard();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hideView(ResultCallback<Boolean> callback) {
        if (hideView()) {
            if (callback != null) {
                callback.onResult(true);
            }
            return true;
        } else {
            if (callback != null) {
                callback.onResult(false);
            }
            return false;
        }
    }

    @Override
    public boolean hideView(ResultCallback<Boolean> callback, boolean forceHide) {
        return hideView(callback);
    }

    public int getKeyboardHeight() {
        return ensureKeyboardHeight();
    }

    @Override
    public void onDetachedFromWindow() {
        // Undoes both registrations made in initView before the superclass detaches.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        PreferenceStore.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        // Runs on every layout pass of the tree and moves focus to loadingAnimation, unless the
        // input field holds it.
        if (!binding.inputField.hasFocus()) {
            binding.loadingAnimation.requestFocus();
        }
    }

    /**
     * Looks the height up through UIHelper under the key "video_input".
     */
    private int ensureKeyboardHeight() {
        return UIHelper.ensureKeyboardHeight("video_input");
    }

    /**
     * Target translation is minus the keyboard height when shown and 0 when hidden. With an 800 px
     * keyboard, showing aims at -800 and VISIBLE; if the bar is already at -800 and VISIBLE it
     * returns false and nothing else runs.
     */
    private boolean updateInputVision(boolean show) {
        int translationY = 0;
        if (show) {
            translationY = -ensureKeyboardHeight();
        } else {
            translationY = 0;
        }

        int visibility = show ? View.VISIBLE : View.GONE;
        if (getTranslationY() == translationY && this.getVisibility() == visibility) {
            return false;
        }

        // Visibility changes at once, so when hiding the bar goes GONE while any move back to 0 is
        // not seen.
        setVisibility(visibility);
        /*for <30*/
        if (!isTargetSDKOver30()) {
            animate().translationY(translationY).setDuration(200).start();
        }
        adjustGiftBoard(show);

        /*for all*/
        if (show) {
            // The divider appears so a tap outside the field can close everything, and the
            // keyboard opens on a later pass of the message loop.
            binding.dividerView.setVisibility(View.VISIBLE);
            post(() -> showKeyBoard());
        }
        // Both listeners get the target values, with animated always false.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(translationY, show, false);
        }
        if (visionChangeListener != null) {
            visionChangeListener.onVisionChanged(visibility, show, false);
        }
        return true;
    }

    /**
     * Gets the field's text on send; the field is cleared right after.
     */
    public interface TextRequestListener {
        void sendMessage(String message);
    }

    /** Listens to the translation tip's show animation; the tip then hides itself again. */
    public abstract class HideTipListener extends AnimatorListenerAdapter {
        public final VideoChatInputView outer = VideoChatInputView.this;
    }

    /** Told each time the bar moves to a new translation, shown or hidden. */
    public VisibilityListener visibilityListener;

    /**
     * translationY is the target value, minus the keyboard height or 0.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(float translationY, boolean show, boolean animated);
    }

    /**
     * Called each time showGift starts opening the panel.
     */
    public interface GiftListener {
        void showGift();
    }
}
