/*
 * A layout that reacts to a screenshot callback by showing a thumbnail of the shot and sliding its
 * inner panel in from the right edge. onShot loads the image, slides the panel in and starts a
 * five-second timer that slides it out again. A tap on the view cancels that timer, logs an event,
 * opens a support conversation and slides the panel out. Only one pending timer is held in
 * disposable; it is replaced on each shot and disposed on detach.
 */
package com.priretec.chat.module.bi.ui.support;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import app.analytics.EventReporter;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.priretec.chat.R;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.ScreenShotDetector;
import com.priretec.chat.utility.UIHelper;


import java.util.concurrent.TimeUnit;

import session.UserSession;

import aihelp.AIHelpConfig;

public class ShowSupportView extends ConstraintLayout implements ScreenShotDetector.ScreenShotListener {

    private ImageView ivScreenShot;
    private View clScreenShot;
    private Disposable disposable;

    /**
     * Resting x of the panel, shared within the package; 0 means not yet recorded, and
     * ScreenShotSlider sets it on the first slide-in.
     */
    int initXPoint = 0;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing the timer here stops it from starting a slide-out after the view has left the
        // window.
        UIHelper.dispose(disposable);
    }

    @Override
    public void onShot(Uri uri) {
        EventReporter.logRawEvent("event_screenshot_dialog_show");

        // Decodes the shot at 100x207 dp and skips Glide's memory cache, so each URI is loaded
        // fresh rather than from a cached bitmap.
        RequestOptions requestOptions = new RequestOptions()
                .override(DensityUtils.dpToPx(100), DensityUtils.dpToPx(207))
                .apply(RequestOptions.skipMemoryCacheOf(true));

        Glide.with(ivScreenShot.getContext())
                .load(uri)
                .apply(requestOptions)
                .into(ivScreenShot);

        animScreenShotView(true);

        // Cancels any timer left from an earlier shot, so a quick second screenshot restarts the
        // five-second window instead of hiding the new preview early.
        UIHelper.dispose(disposable);

        // Slide the preview out again after five seconds
        disposable = Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        onNext -> animScreenShotView(false),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION
                );
    }

    public ShowSupportView(Context context) {
        super(context);
        init();
    }

    public ShowSupportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowSupportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater
                .from(getContext())
                .inflate(R.layout.cl_screenshot_support, this, true);

        ivScreenShot = findViewById(R.id.ivScreenShot);
        clScreenShot = findViewById(R.id.clScreenShot);

        setOnClickListener(v -> {
            UIHelper.dispose(disposable);
            EventReporter.logRawEvent("event_screenshot_dialog_support_click");
            AIHelpConfig.openConversation(UserSession.getCurrentJid(), "", "recharge_support");
            animScreenShotView(false);
        });
    }

    private void animScreenShotView(boolean show) {
        View view = clScreenShot;
        // Posting defers the slide to the view's message queue, so it runs later on the main
        // thread rather than inside the caller.
        post(new ScreenShotSlider(this, view, show));
    }

    /** The auto-hide delay after a screenshot has run out: the preview slides out again. */
    public static void onDelayElapsed(ShowSupportView view, Long tick) {
        view.animScreenShotView(false);
    }
}
