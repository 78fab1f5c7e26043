package payment;

import android.content.Intent;
import android.os.Bundle;

/**
 * Helpers of the web payment page.
 */
public final class PaymentUtils {

    private PaymentUtils() {
    }

    /**
     * The "extra_data" bundle a payment page returned (WebPaymentActivity.finishWithResult);
     * empty when it returned none.
     */
    public static Bundle extractBundle(Intent data) {
        Bundle extras = data == null ? null : data.getBundleExtra("extra_data");
        return extras == null ? new Bundle() : extras;
    }
}
