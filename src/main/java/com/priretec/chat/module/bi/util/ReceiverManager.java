package com.priretec.chat.module.bi.util;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priretec.chat.MiApp;

/**
 * The in-app bus for payment results: the payment screens post the outcome of an order
 * ("extra_result", "extra_msg" and the order's extras) and the open offer and channel screens
 * close on it.
 */
public final class ReceiverManager {

    public static final String ACTION_PAYMENT_RESULT = "com.priretec.chat.action.payment_result";

    private static final ReceiverManager instance = new ReceiverManager();

    public static ReceiverManager getInstance() {
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(MiApp.instance).registerReceiver(receiver, new IntentFilter(ACTION_PAYMENT_RESULT));
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(MiApp.instance).unregisterReceiver(receiver);
    }

    public void notifyPaymentResult(Bundle result) {
        Intent intent = new Intent(ACTION_PAYMENT_RESULT);
        if (result != null) {
            intent.putExtras(result);
        }
        LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(intent);
    }

    /** A posted result tells of a paid order only with the exact "success" the server confirmed. */
    public static boolean isPurchaseSuccess(Intent intent) {
        return intent != null && ACTION_PAYMENT_RESULT.equals(intent.getAction())
                && "success".equals(intent.getStringExtra("extra_result"));
    }
}
