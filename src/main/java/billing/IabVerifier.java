/*
 * Sends a purchase-verification request for one purchase and routes the outcome to a single
 * ResultCallback. The server response goes through a CallbackDispatcher, and any error goes
 * through VerifyErrorHandler, which reports null.
 */
package billing;

import io.reactivex.disposables.Disposable;
import android.text.TextUtils;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.utility.ResultCallback;

import app.dispatch.CallbackDispatcher;
import rxutil.RxUtils;

public final class IabVerifier {

    public static Disposable verifyPurchase(String sku, String token, String type, String sourceType, String sid, ResultCallback resultCallback) {
        // TextUtils.isEmpty treats null and "" alike, so a missing sku or token skips the request
        // entirely.
        if (!TextUtils.isEmpty(sku) && !TextUtils.isEmpty(token)) {
            return RxUtils.subscribe(ApiProvider.requestIabVerify(RequestParams.create()
                            .put("sku", sku).put("purchaseToken", token).put("type", type)
                            .put("source_type", sourceType).put("sid", sid)),
                    new CallbackDispatcher(resultCallback, 10),
                    new VerifyErrorHandler(resultCallback));
        } else {
            // Invalid input is reported at once as a null result and no Disposable is returned, so
            // callers must accept a null return.
            resultCallback.onResult(null);
            return null;
        }
    }
}
