package webpay;

/** The screen hosting a PaymentFragment: told when the payment page is cancelled or asks to close. */
public interface PaymentListener {
    /** The page reports that the payment was cancelled. */
    void onPaymentCancelled();

    /** The page asks to be closed; the host confirms with the user first. */
    void onPaymentClosed();
}
