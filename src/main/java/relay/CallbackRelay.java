package relay;

import io.reactivex.functions.Consumer;

import com.priretec.chat.module.bi.ui.webview.WebViewChannelActivity;
import com.priretec.chat.utility.UIHelper;

import app.analytics.EventReporter;

/**
 * Error consumer of the web payment's order request; kind 8 is the only one used: the order
 * could not be created, which is reported like a rejected order.
 */
public final class CallbackRelay implements Consumer<Throwable> {

    public final Object target;
    public final int kind;

    public CallbackRelay(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        WebViewChannelActivity activity = (WebViewChannelActivity) target;
        EventReporter.logPaymentChannelShowFailed("request error", throwable.toString());
        if (UIHelper.isValidActivity(activity)) {
            UIHelper.showToast(activity.getResources().getString(2131886945));
        }
        EventReporter.logPaymentCreateOrderResult("failed", "request error", activity.extras, throwable.toString());
    }
}
