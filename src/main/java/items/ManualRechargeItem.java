package items;

/**
 * The manual recharge row of the payment list: offered to users who have paid before, or to all
 * when the main info enables it.
 */
public final class ManualRechargeItem {
    /** Its name in the configured payment sort order. */
    public static final String NAME = "manual";
}
