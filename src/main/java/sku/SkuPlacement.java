package sku;

/**
 * Where a store product is offered, by the placement id the server gives each IabSku.
 */
public enum SkuPlacement {
    COINS_STORE(1),
    FIRST_RECHARGE(2),
    SUBSCRIBE(3);

    public final int value;

    SkuPlacement(int value) {
        this.value = value;
    }

    /** The placement with the given id, or null for an id that no placement has. */
    public static SkuPlacement fromPlacement(int id) {
        for (SkuPlacement placement : values()) {
            if (placement.value == id) {
                return placement;
            }
        }
        return null;
    }
}
