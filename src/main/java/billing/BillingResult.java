package billing;

/**
 * The outcome of consuming a purchase: the billing response code (0 is success) and the
 * purchase token that was consumed.
 */
public final class BillingResult {
    public int responseCode;
    public String token;
}
