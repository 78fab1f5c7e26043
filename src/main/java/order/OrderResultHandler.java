package order;

import android.os.Bundle;
import android.text.TextUtils;

import io.reactivex.disposables.Disposable;
import payment.PaymentStatusChecker;
import session.UserSession;

/**
 * Settles a web payment: the order in the result extras is checked with the server ("confirm"),
 * whatever the payment page reported. Only a confirmed "TXN_SUCCESS" counts as paid.
 */
public final class OrderResultHandler {

    public interface SuccessCallback {
        void onSuccess(String message);
    }

    public interface FailureCallback {
        /** status is "pending" or "failed". */
        void onFailure(String message, String status);
    }

    private OrderResultHandler() {
    }

    public static Disposable handleResult(Bundle result, SuccessCallback onSuccess, FailureCallback onFailure) {
        return PaymentStatusChecker.check(result, response -> {
            if (response == null || response.status != 1) {
                onFailure.onFailure("exception", "failed");
                return;
            }
            UserSession.getInstance().setAccountInfo(response.accountInfo);
            if (TextUtils.equals(response.payStatus, "TXN_SUCCESS")) {
                onSuccess.onSuccess("success");
            } else if (TextUtils.equals(response.payStatus, "PENDING")) {
                onFailure.onFailure("pending", "pending");
            } else {
                onFailure.onFailure("exception", "failed");
            }
        }, throwable -> onFailure.onFailure(throwable.toString(), "failed"));
    }
}
