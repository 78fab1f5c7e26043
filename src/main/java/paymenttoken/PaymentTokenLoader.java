package paymenttoken;

import androidx.lifecycle.MutableLiveData;

import com.priretec.chat.ui.widgets.LoadingDialog;

/**
 * Asks the backend for the token the payment history page is opened with; tokenData gets the
 * token, or "" when there is none, and loadingDialog shows while the request runs.
 */
public class PaymentTokenLoader {
    public LoadingDialog loadingDialog;
    public final MutableLiveData<String> tokenData = new MutableLiveData<>();
}
