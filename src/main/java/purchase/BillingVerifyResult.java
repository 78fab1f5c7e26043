package purchase;

/**
 * The Play Billing product type a verified purchase was made as: a one-time product or a
 * subscription.
 */
public enum BillingVerifyResult {
    INAPP("inapp"),
    SUBS("subs");

    public final String value;

    BillingVerifyResult(String value) {
        this.value = value;
    }
}
