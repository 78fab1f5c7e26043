package com.priretec.chat.module.bi.ui.support;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import a3.h_2;

import app.analytics.EventReporter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.priretec.chat.R;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.ScreenShotDetector;
import com.priretec.chat.utility.UIHelper;


import java.util.concurrent.TimeUnit;

import session.UserSession;

import support.SupportReporter;

/**
 * Preview card shown after a screenshot. It slides in from the right edge, then slides out after
 * five seconds or when tapped.
 */
public class ShowSupportView extends ConstraintLayout implements ScreenShotDetector.ScreenShotListener {

    private ImageView ivScreenShot;
    private View clScreenShot;
    private Disposable disposable;

    /**
     * Written by ScreenShotSlider on the first show. 0 doubles as "not recorded yet".
     */
    int initXPoint = 0;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stop the pending auto-hide so it never animates a view that has left the window.
        UIHelper.dispose(disposable);
    }

    @Override
    public void onShot(Uri uri) {
        EventReporter.logRawEvent("event_screenshot_dialog_show");

        // The preview is fixed at 100 by 207 dp, converted to pixels for the current density.
        final a3.a_2 reqOptions =
                (h_2) new h_2()
                        .i(DensityUtils.dpToPx(100), DensityUtils.dpToPx(207));

        // Lazily create the shared, locked options applied on top of the size override
        if (h_2.F == null) {
            h_2 lockedOptions = new h_2().p(true);
            // The cached options are checked and flagged only once, and later screenshots reuse
            // h_2.F.
            if (lockedOptions.y && !lockedOptions.A) {
                throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
            }
            lockedOptions.A = true;
            lockedOptions.y = true;
            h_2.F = lockedOptions;
        }

        h_2 requestOptions = (h_2) reqOptions.b(h_2.F);

        RequestManager requestManager = Glide.with(ivScreenShot.getContext());
        new RequestBuilder<>(requestManager.a, requestManager, Drawable.class, requestManager.b)
                .load(uri)
                .apply(requestOptions)
                .into(ivScreenShot);

        animScreenShotView(true);

        // Cancel any earlier timer, so a second screenshot restarts the five-second countdown
        // instead of leaving two hides queued.
        UIHelper.dispose(disposable);

        // Slide the preview out again after five seconds
        disposable = Observable.p(5, TimeUnit.SECONDS)
                .o(Schedulers.io())
                .l(AndroidSchedulers.mainThread())
                .m(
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

        // A tap hides the card at once, so the auto-hide timer is dropped first.
        setOnClickListener(v -> {
            UIHelper.dispose(disposable);
            EventReporter.logRawEvent("event_screenshot_dialog_support_click");
            SupportReporter.logClick(UserSession.getCurrentJid(), "", "recharge_support");
            animScreenShotView(false);
        });
    }

    private void animScreenShotView(boolean show) {
        View view = clScreenShot;
        // post runs the slide on the UI thread, whichever thread calls this.
        post(new ScreenShotSlider(this, view, show));
    }
}
