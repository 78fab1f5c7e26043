package request;

import android.os.Bundle;

import com.priretec.chat.module.api.RequestParams;

/**
 * Builds payment request parameters from a payment's extras (order id, sku, channel and the
 * other values the order was created with).
 */
public final class PaymentRequests {

    private PaymentRequests() {
    }

    /** Copies every text, number and flag value of the extras; other values are left out. */
    public static RequestParams fromBundle(Bundle extras) {
        RequestParams params = RequestParams.create();
        if (extras == null) {
            return params;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                params.put(key, value);
            }
        }
        return params;
    }
}
