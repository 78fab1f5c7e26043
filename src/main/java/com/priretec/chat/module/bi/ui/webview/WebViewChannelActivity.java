/*
 * Starts a payment order from the 'extra_bundle' extras and turns the outcome of the payment page
 * into a result broadcast through ReceiverManager. init requires an 'sku' key and otherwise
 * finishes silently. It subscribes to the order request and keeps the subscription so onDestroy
 * can dispose it. onActivityResult handles only request 597: it logs a cancel event for result 4
 * and passes any result carrying an orderId to OrderResultHandler, whose success and failure
 * callbacks both end in finishWithResult.
 */
package com.priretec.chat.module.bi.ui.webview;

import io.reactivex.disposables.Disposable;
import app.analytics.AdvertisingTask;
import app.analytics.EventReporter;
import app.analytics.vendors.AppsFlyerTracker;
import app.analytics.vendors.FacebookTracker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;


import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.bi.util.ReceiverManager;
import com.priretec.chat.utility.UIHelper;

import app.databinding.ComponentBinding;

import app.dispatch.CallbackDispatcher;


import java.util.ArrayList;

import order.OrderResultHandler;

import payment.PaymentUtils;

import relay.CallbackRelay;
import request.PaymentRequests;

import rxutil.RxUtils;

import session.UserSession;

public class WebViewChannelActivity extends MiVideoChatActivity<ComponentBinding> {
    public Bundle extras;
    public static final int DEFAULT_RESULT_CODE = RESULT_CANCELED;

    public final ArrayList disposables = new ArrayList();

    /**
     * Always sends 'extra_result' and 'extra_msg'; the caller's data is merged in only when result
     * is exactly 'success', so any other status sends just those two keys.
     */
    public final void finishWithResult(String result, String message, Bundle data) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_result", result);
        bundle.putString("extra_msg", message);

        if (TextUtils.equals(result, "success") && data != null) {
            bundle.putAll(data);
        }

        ReceiverManager.getInstance().notifyPaymentResult(bundle);
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.base_content_layout;
    }

    @Override
    public final void init() {
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        Intent intent = getIntent();
        if (intent != null) {
            extras = intent.getBundleExtra("extra_bundle");
        }

        if (extras == null || !extras.containsKey("sku")) {
            finish();
            return;
        } else {
            UIHelper.fixStatusBar(binding.footerItem.getRoot());

            binding.headerItem.getRoot().setVisibility(View.VISIBLE);

            // The request's disposable is kept so onDestroy can cancel it if the activity closes
            // before a response arrives.
            disposables.add(
                    RxUtils.subscribeWithLifecycle(
                            ApiProvider.requestPaymentOrder(PaymentRequests.fromBundle(extras)),
                            null,
                            new CallbackDispatcher(this, 12),
                            new CallbackRelay(this, 8)
                    )
            );
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only handle the result of the payment page
        if (requestCode != 597) {
            return;
        }

        // Code 4 matches what WebPaymentActivity returns when its cancel dialog is confirmed; the
        // event is sent to each tracker that is not null.
        if (resultCode == 4) {
            for (AdvertisingTask task : new AdvertisingTask[]{EventReporter.getInstance(), AppsFlyerTracker.instance, FacebookTracker.instance}) {
                if (task != null) {
                    task.logEvent("event_payments_back_tips_click_cancel");
                }
            }
        }

        Bundle result = PaymentUtils.extractBundle(data);

        // A result without an orderId does not finish the activity here; the account is still
        // refreshed below.
        if (result.containsKey("orderId")) {
            OrderResultHandler.handleResult(
                    result,
                    message -> finishWithResult("success", message, result),
                    (message, status) -> finishWithResult(status, message, result)
            );
        }

        // The account is reloaded for every result from request 597, whatever the outcome.
        UserSession.getInstance().refreshAccount(null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Cancels any order request still in flight before the list is emptied.
        for (Disposable sub : (ArrayList<Disposable>) disposables) {
            sub.dispose();
        }

        disposables.clear();
    }
}
