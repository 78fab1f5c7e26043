/*
 * Shows a web guide in a WebView and leaves for the home screen when the page says it is done,
 * fails to load, or times out. init sets up the WebView, exposes GuideJsInterface to page scripts,
 * and posts a 20-second time-out; script calls and the time-out all arrive as messages on a
 * main-looper Handler, and handleMessage turns each known message into an analytics event plus a
 * jump home. If the layout cannot be set up, the home screen is started in a new task instead.
 */
package com.priretec.chat.module.guide;

import androidx.collection.ArrayMap;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;
import databinding.GuideFilterBinding;

import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.LocaleSetter;
import com.priretec.chat.utility.UIHelper;

import session.UserSession;


import prefs.PreferenceStore;

import webclient.GuideChromeClient;
import webclient.GuideWebViewClient;

/**
 * 引导过滤页面
 */
public class GuideFilterActivity extends MiVideoChatActivity<GuideFilterBinding>
        implements Handler.Callback {
    public Handler messageHandler;

    public long loadStartTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_filter;
    }

    @Override
    public void setupGuideView() {
        // The shown flag is stored before binding, so it is set even if binding fails and the page
        // is skipped.
        PreferenceStore.getInstance().putBoolean(
                "has_show_guide_filter_page", true);//记录已经显示过
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_guide_filter);
        } catch (Exception e) {
            // A layout that cannot be set up sends the user straight home in a fresh task.
            openHomeAndFinish();
        }
    }

    @Override
    public void onPageReady() {
        updateStatusBar(true);
    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();
    }

    @Override
    public void init() {
        // Guards against an unbound layout, such as after a failure in setupGuideView, so no
        // WebView is touched.
        if (binding == null) {
            openHomeAndFinish();
            return;
        }
        String guideUrl = getIntent().getStringExtra("guideUrl");
        messageHandler = new Handler(Looper.getMainLooper(), this);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((GuideFilterBinding) binding).webView.getLayoutParams();
        // Pushes the WebView below the status bar by its inset height.
        layoutParams.topMargin = UIHelper.getInsetStatusBarHeight(this);
        ((GuideFilterBinding) binding).webView.setLayoutParams(layoutParams);
        WebView webView = ((GuideFilterBinding) binding).webView;
        WebSettings webSettings = webView.getSettings();
        // 打开js功能
        webSettings.setJavaScriptEnabled(true);
        // 设置字符集
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 开启dom storage API功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(false);
        // 不使用缓存
        webSettings.setCacheMode(2);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Page scripts reach GuideJsInterface under the name ClientJs; only its
        // @JavascriptInterface methods are callable.
        webView.addJavascriptInterface(new GuideJsInterface(), "ClientJs");
        webView.setWebChromeClient(new GuideChromeClient());
        webView.setWebViewClient(new GuideWebViewClient(this));
        // 加载超时
        messageHandler.sendMessageDelayed(messageHandler.obtainMessage(10030), 20000L);
        // Taken just before loadUrl, so it marks when loading began.
        loadStartTime = System.currentTimeMillis();
        // Appends language and country from the current locale; e.g. en and US give
        // guideUrl?lang=en_US.
        webView.loadUrl(guideUrl + "?lang=" + LocaleSetter.getInstance().getLocale().getLanguage()
                + "_" + LocaleSetter.getInstance().getLocale().getCountry());
        updateStatusBar(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding may be null when setup failed, so cleanup runs only when the WebView exists;
        // destroy comes last, after its cache and child views are cleared.
        if (binding != null) {
            if (((GuideFilterBinding) binding).webView != null) {
                ((GuideFilterBinding) binding).webView.clearCache(false);
                ((GuideFilterBinding) binding).webView.removeAllViews();
                ((GuideFilterBinding) binding).webView.destroy();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Page scripts call these methods on a WebView thread, not the main thread, which is why
     * guideFinish posts a message instead of navigating directly.
     */
    public final class GuideJsInterface {
        @JavascriptInterface
        public void logEvent(final String event, final String result) {
            androidx.activity.result.c_2.m("result", result, event);
        }

        @JavascriptInterface
        public void logEvent(String event) {
            EventReporter.logRawEvent(event);
        }

        @JavascriptInterface
        public void guideFinish() {
            messageHandler.sendMessage(messageHandler.obtainMessage(10020));
        }

        @JavascriptInterface
        public String getLocationCountry() {
            return DensityUtils.getCountryCode();
        }

        @JavascriptInterface
        public void guideShow(int guideId) {
            // Reports that the page showed guide guideId, with the current user's jid and an open
            // count of 1.
            ArrayMap eventParams = EventReporter.buildBaseParams();
            eventParams.put("user_jid", UserSession.getCurrentJid());
            eventParams.put("guide_id", guideId);
            eventParams.put("open_count", 1);
            EventReporter.sendEvent("event_guide_show", eventParams);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each handled case breaks out of the labelled block to jump2Home; unknown messages return
        // true without leaving. 10020 goes home silently, while 10030 and 10040 first send
        // time-out and load-error events.
        toHome:
        {
            switch (msg.what) {
                case 10020:
                    break toHome;

                case 10030:
                    ArrayMap eventParams = EventReporter.buildBaseParams();
                    eventParams.put("user_jid", UserSession.getCurrentJid());
                    eventParams.put("open_count", 1);
                    EventReporter.sendEvent("event_guide_load_time_out", eventParams);
                    break toHome;

                case 10040:
                    ArrayMap errorParams = EventReporter.buildBaseParams();
                    errorParams.put("user_jid", UserSession.getCurrentJid());
                    errorParams.put("open_count", 1);
                    EventReporter.sendEvent("event_guide_load_error", errorParams);
                    break toHome;

                default:
                    return true;
            }
        }
        jump2Home();
        return true;
    }

    private void jump2Home() {
        // Home is started with clear-top and a custom transition; this method does not finish the
        // activity itself.
        HomeActivity.startClearTop(this);
        overridePendingTransition(R.anim.zoom_halo_bg_finish, R.anim.zoom_halo_bg_viewing);
    }

    // 清空任务栈打开首页并关闭当前页面
    private void openHomeAndFinish() {
        Bundle bundle;
        // Extras of the launching intent, if any, are forwarded to the home screen.
        if (getIntent() == null) {
            bundle = null;
        } else {
            bundle = getIntent().getExtras();
        }
        Intent intent = new Intent(this, HomeActivity.class);
        // 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK; it takes effect only with FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | 32768);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        finish();
    }
}
