package upi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import billing.OrderBundles;
import billing.OrderController;
import request.PaymentRequests;

/**
 * The steps of a payment in a UPI app: the extras the payment page was started with, the
 * create_order request, the order's values and the intent that opens the app on the order.
 */
public final class UpiPaymentHelper {

    private UpiPaymentHelper() {
    }

    /** A copy of the payment's extras from the page's intent; empty when there are none. */
    public static Bundle parseExtras(Intent intent) {
        Bundle extras = intent == null ? null : intent.getBundleExtra(OrderController.EXTRA_BUNDLE);
        return extras == null ? new Bundle() : new Bundle(extras);
    }

    public static RequestParams buildOrderRequest(Bundle extras) {
        return PaymentRequests.fromBundle(extras);
    }

    public static Bundle appendOrderInfo(Bundle extras, VCProto.PaymentOrderResponse response, String packageName) {
        return OrderBundles.build(extras, response, packageName);
    }

    /** Opens the order's pay link, in the picked app when one is named. */
    public static Intent buildPayIntent(Bundle extras, VCProto.PaymentOrderResponse response, String packageName) {
        String url = response != null && !TextUtils.isEmpty(response.payUrl)
                ? response.payUrl : extras.getString(OrderBundles.KEY_EXTRA_URL, "");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        return intent;
    }
}
