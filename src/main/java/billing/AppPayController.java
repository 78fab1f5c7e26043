package billing;

import android.app.Activity;
import android.os.Bundle;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.module.bi.ui.intent.IntentPaymentActivity;
import com.priretec.chat.module.bi.util.Result;

import io.reactivex.functions.Consumer;

/**
 * A channel paid in a payment app: the user picks an installed app and IntentPaymentActivity
 * creates the order and opens it there.
 */
public final class AppPayController extends OrderController {

    public AppPayController(VCProto.PaymentChannel channel, Bundle params) {
        super(channel, params);
    }

    @Override
    public String getName() {
        return "app";
    }

    @Override
    public void pay(Activity activity, SkuItem sku, Consumer<Result<String>> callback) {
        showAppPicker(activity, sku, callback);
    }

    public void payWithApp(String packageName, SkuItem sku, boolean autoLaunch) {
        startPayment(paymentIntent(IntentPaymentActivity.class, appExtras(packageName, sku, autoLaunch)));
    }
}
