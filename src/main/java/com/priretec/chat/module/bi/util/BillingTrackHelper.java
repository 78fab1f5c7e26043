package com.priretec.chat.module.bi.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import app.analytics.EventReporter;

/**
 * Reports each successful channel payment posted on ReceiverManager's bus as "event_purchase",
 * with the channel as extra_payment (Play purchases report theirs with "GOOGLE"). Created by the
 * home page, which removes the receiver when it is destroyed.
 */
public final class BillingTrackHelper {

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            // Only an exact "success" counts; pending and failed results are not purchases.
            if (extras == null || !TextUtils.equals("success", extras.getString("extra_result"))) {
                return;
            }
            ArrayMap params = EventReporter.buildBaseParams();
            params.putAll(EventReporter.buildBundleParams(extras));
            params.put("extra_payment", extras.getString("channel_name"));
            EventReporter.sendEvent("event_purchase", params);
        }
    };

    public BillingTrackHelper() {
        BroadcastHelper.getInstance().register(receiver, new IntentFilter(ReceiverManager.ACTION_PAYMENT_RESULT));
    }
}
