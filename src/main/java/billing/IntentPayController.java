package billing;

import android.app.Activity;
import android.os.Bundle;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.module.bi.ui.intent.BrowserPaymentActivity;
import com.priretec.chat.module.bi.ui.intent.IntentPaymentActivity;
import com.priretec.chat.module.bi.util.Result;

import io.reactivex.functions.Consumer;

/**
 * A UPI intent channel: the user picks an installed app, which then pays the order.
 */
public final class IntentPayController extends OrderController {

    public IntentPayController(VCProto.PaymentChannel channel, Bundle params) {
        super(channel, params);
    }

    @Override
    public String getName() {
        return "intent";
    }

    @Override
    public void pay(Activity activity, SkuItem sku, Consumer<Result<String>> callback) {
        showAppPicker(activity, sku, callback);
    }

    /**
     * With an order already created the app is launched for it at once; without one,
     * IntentPaymentActivity creates the order first.
     */
    public void payWithApp(String packageName, SkuItem sku, VCProto.PaymentOrderResponse orderResponse, boolean autoLaunch) {
        Bundle extras = appExtras(packageName, sku, autoLaunch);
        if (orderResponse == null) {
            startPayment(paymentIntent(IntentPaymentActivity.class, extras));
        } else {
            startPayment(paymentIntent(BrowserPaymentActivity.class, extras).putExtra("extra_create_order_resp", orderResponse));
        }
    }
}
