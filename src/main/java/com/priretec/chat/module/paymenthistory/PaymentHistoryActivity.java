/*
 * Shows the payment-history page from the intent's "target_url" in a WebView. The page reaches
 * this activity through a JS bridge: a JsInteractive registered as "jsInteractive" uses it as its
 * HistoryListener (close, getOrderId, openOrderHelp). A loading state covers the payment-token
 * request. The page-finished and page-error callbacks hide or show the error layout. The WebView
 * follows the activity's resume and pause, and back steps through page history first. The activity
 * registers with IncomingDialogManager in init and unregisters in onDestroy.
 */
package com.priretec.chat.module.paymenthistory;

import androidx.collection.ArrayMap;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import app.analytics.EventReporter;
import app.bootstrap.CallbackDispatcher;
import app.databinding.WebContainerBinding;
import app.dispatch2.SwitchCallback;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.dialog.IncomingDialogManager;
import com.priretec.chat.utility.UIHelper;

import session.UserSession;

import helpdesk.HelpDeskHelper;

import jsbridge.JsBridge;
import jsbridge.JsFunction;

import java.util.LinkedHashMap;


import net.aihelp.config.ApiConfig;
import net.aihelp.init.AIHelpSupport;

import payweb.HistoryListener;
import payweb.JsInteractive;

import rxutil.RxUtils;

public class PaymentHistoryActivity extends MiVideoChatActivity<WebContainerBinding> implements IncomingDialogManager.IncomingDialogListener, HistoryListener, JsFunction.Listener {

    public static final int DEFAULT_STATE;
    public JsInteractive jsInterface = null;
    public JsFunction bridgeHandler;
    public String orderId;
    //订单页面的地址
    public String targetUrl = null;

    static {
        DEFAULT_STATE = 0;
    }

    public static final int DEFAULT_VALUE = DEFAULT_STATE;

    /** The token request answered: the loading goes, and the page reads the token through getOrderId. */
    public final void applyToken() {
        hideLoading();
    }

    /**
     * 关闭页面
     */
    @Override
    public final void close() {
        finish();
    }

    /**
     * 返回订单号
     *
     * @return
     */
    @Override
    public final String getOrderId() {
        return orderId;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_payment_history;
    }

    @Override
    public final void init() {
        // onNewIntent runs init again, so this registration can happen more than once per
        // activity.
        IncomingDialogManager.getInstance().register(this);
        //处理状态栏的高度及其背景
        UIHelper.fixStatusBar(((WebContainerBinding) binding).spacer);

        //获取外部传入的跳转地址
        Intent intent = getIntent();
        // Reading the extra is wrapped so that a failure leaves targetUrl null, which the empty
        // check below then handles.
        try {
            targetUrl = intent.getStringExtra("target_url");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(targetUrl)) {
            Toast.makeText(getApplicationContext(), R.string.invalid_url, Toast.LENGTH_SHORT).show();
            // finish does not leave init, so the rest of the setup still runs on an activity that
            // is already closing.
            finish();
        }
        WebView webView = ((WebContainerBinding) binding).webView;
        //子类可以设置的JS交互类（子类扩展JS 交互）
        this.jsInterface = new JsInteractive(this);

        //javascript交互处理
        LinkedHashMap<String, Object> bridges = new LinkedHashMap<>();
        bridges.put("jsInteractive", jsInterface);
        //JS交互扩展类，用于拦截默认实现
        JsFunction handler = new JsFunction(this);
        bridgeHandler = handler;
        // Page scripts reach the JsInteractive object under the name "jsInteractive"; renaming
        // that key cuts the page off from this activity.
        JsBridge.attach(webView, bridges, null, handler);

        webView.setBackgroundColor(Color.WHITE);
        //对异常情况进行处理
        ((WebContainerBinding) binding).includedLayout.textView.setText(R.string.web_error_text);

        // The loading stays up until the token request answers; applyToken hides it.
        showLoading(true);

        // The subscription is bound to this activity's lifecycle, so it is dropped rather than
        // delivered after the activity ends.
        RxUtils.subscribeWithLifecycle(ApiProvider.requestPaymentToken(), this.bindToLifecycle(), new CallbackDispatcher(this, 29), new SwitchCallback(this, 22));

        EventReporter.logRawEvent("event_payment_history_page_show");
    }

    @Override
    public final void onPageFinished(String errorHost) {
        // The null checks here and in onPageError cover page callbacks that arrive while binding
        // is not set.
        if (binding != null) {
            ((WebContainerBinding) binding).includedLayout.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPageError(String errorHost) {
        if (binding != null) {
            ((WebContainerBinding) binding).includedLayout.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void openOrderHelp(String source, ArrayMap params) {
        String uid = UserSession.getCurrentJid();
        if (!TextUtils.isEmpty(uid)) {
            // Removes the part from "@" on: "123@host" becomes "123". An empty or null uid is left
            // as it is.
            int p = uid.indexOf("@");
            if (p >= 0 && p < uid.length()) {
                uid = uid.substring(0, p);
            }
        }

        // The help-desk user id: "123" with source "list" gives "123_order_list". A null uid gives
        // "null_order_list".
        uid = uid + "_order_" + source;
        HelpDeskHelper.init();

        // Any Throwable from the help-desk calls is printed and not rethrown, so the page stays
        // usable.
        try {
            String welcome = MiApp.instance.getString(R.string.order_out_message);
            HelpDeskHelper.setUserInfo(params, uid, welcome);
            ApiConfig.Builder builder = new ApiConfig.Builder();
            builder.setEntranceId(HelpDeskHelper.entranceId).setWelcomeMessage(welcome);
            AIHelpSupport.show(builder.build());
            // params is reused for the analytics event after its caller-supplied values went to
            // setUserInfo.
            params = EventReporter.buildBaseParams();
            params.put("uid", uid);
            params.put("source", "payment_history");
            EventReporter.sendEvent("event_pay_help_click", params);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes before init so that init reads the new target_url and not the one from
        // the launch intent.
        this.setIntent(intent);
        this.init();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (binding != null) {
            ((WebContainerBinding) binding).webView.onResume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (binding != null) {
            ((WebContainerBinding) binding).webView.onPause();
        }
    }

    @Override
    public final void onDismiss() {
        runOnUiThread(new androidx.activity.b_2(this, 20));
    }

    @Override
    public final void onBackPressed() {
        // Back goes through the WebView's history first; the activity closes only when there is no
        // earlier page or no binding.
        if (binding == null) {
            super.onBackPressed();
        } else if (((WebContainerBinding) binding).webView.canGoBack()) {
            ((WebContainerBinding) binding).webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        IncomingDialogManager.getInstance().unregister(this);
        // Clearing the listener keeps later bridge calls from reaching this destroyed activity.
        if (this.bridgeHandler != null) {
            bridgeHandler.listener = null;
        }
        if (binding == null) {
            return;
        }

        UIHelper.fixWebViewLeak(((WebContainerBinding) binding).webView, ((WebContainerBinding) binding).container, new Object[]{jsInterface});
    }
}
