package payment;

import android.os.Bundle;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import request.PaymentRequests;
import rxutil.RxUtils;

/**
 * Asks the server ("confirm") for the state of the order described by the payment extras. The
 * order state always comes from the server: the result consumer gets its PaymentVerifyResponse.
 */
public final class PaymentStatusChecker {

    private PaymentStatusChecker() {
    }

    public static Disposable check(Bundle paymentExtras, Consumer<? super VCProto.PaymentVerifyResponse> onResult,
                                   Consumer<? super Throwable> onError) {
        return RxUtils.subscribe(ApiProvider.requestPaymentVerify(PaymentRequests.fromBundle(paymentExtras)),
                onResult, onError);
    }
}
