package recharge.sku;

/**
 * An empty row of the coin store's list: it keeps space before the first and after the last SKU.
 */
public final class Placeholder {
}
