package recharge;

/**
 * Loads the rows of the payment list; the manual recharge row is added to a loaded list at most
 * once (payment.CallbackAdapter kind 3).
 */
public class PaymentListLoader {
    public boolean manualItemAdded;
}
