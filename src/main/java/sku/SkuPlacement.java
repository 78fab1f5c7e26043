package sku;

/**
 * Where a store product is offered, by the placement id the server gives each IabSku.
 */
public enum SkuPlacement {
    COINS_STORE(1),
    FIRST_RECHARGE(2),
    SUBSCRIBE(3);

    private final int id;

    SkuPlacement(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** The placement with the given id, or null for an id that no placement has. */
    public static SkuPlacement fromPlacement(int id) {
        for (SkuPlacement placement : values()) {
            if (placement.id == id) {
                return placement;
            }
        }
        return null;
    }
}
