package com.priretec.chat.module.activities.pages;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.k_2;

import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;

import databinding.ActivityPageBinding;

/**
 * A campaign's page: the link of its ad (extra "target_url", titled by "target_title" when given)
 * in a WebView. A page that fails to load gives way to the status view (no network or load
 * failure).
 */
public class ActivityPageActivity extends MiVideoChatActivity<ActivityPageBinding> {
    public static final int pageMode = 0;

    public WebView webView;
    public String targetUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_activity_page;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        targetUrl = intent.getStringExtra("target_url");
        String title = intent.getStringExtra("target_title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        binding.statusView.setVisibility(View.GONE);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    showLoadError();
                }
            }
        });
        ((ViewGroup) binding.getRoot()).addView(webView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (TextUtils.isEmpty(targetUrl)) {
            showLoadError();
            return;
        }
        webView.loadUrl(targetUrl);
    }

    /** The page is replaced by the status view, which tells a missing network from a failed load. */
    public void showLoadError() {
        webView.setVisibility(View.GONE);
        binding.statusView.setVisibility(View.VISIBLE);
        binding.getRoot().post(new k_2(this, 9));
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
