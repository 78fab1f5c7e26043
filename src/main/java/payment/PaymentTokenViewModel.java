package payment;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the payment-history token of one page. A failed pull posts "" so observers stop waiting.
 */
public final class PaymentTokenViewModel extends ViewModel {

    /** The payment's launch bundle (where the page was opened from); reported with the pull result. */
    public Bundle source;
    public final MutableLiveData<String> tokenLiveData = new MutableLiveData<>();
}
