package payment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the payment-history token of one page. A failed pull posts "" so observers stop waiting.
 */
public final class PaymentTokenViewModel extends ViewModel {

    /** Where the page was opened from; reported with the pull result. */
    public String source;
    public final MutableLiveData<String> tokenLiveData = new MutableLiveData<>();
}
