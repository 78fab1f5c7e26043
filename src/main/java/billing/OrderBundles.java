package billing;

import android.os.Bundle;
import android.text.TextUtils;

import com.priretec.chat.module.api.protocol.nano.VCProto;

/**
 * The extras of a payment once the server created its order: the order id that the status checks
 * ("confirm") send, the link the order is paid through and the payment app, if one was picked.
 */
public final class OrderBundles {

    /** The link of the order; the web payment page loads it. */
    public static final String KEY_EXTRA_URL = "EXTRA_URL";

    private OrderBundles() {
    }

    /** A copy of the extras with the order's values; the given extras stay as they are. */
    public static Bundle build(Bundle extras, VCProto.PaymentOrderResponse response, String packageName) {
        Bundle bundle = extras == null ? new Bundle() : new Bundle(extras);
        if (response != null) {
            if (!TextUtils.isEmpty(response.orderId)) {
                bundle.putString("orderId", response.orderId);
            }
            if (!TextUtils.isEmpty(response.payUrl)) {
                bundle.putString(KEY_EXTRA_URL, response.payUrl);
            }
        }
        if (!TextUtils.isEmpty(packageName)) {
            bundle.putString("package_name", packageName);
        }
        return bundle;
    }
}
