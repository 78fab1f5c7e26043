// Stands in for Google datatransport's EventStoreConfig under the name the app's merged classes
// use (e_2 is its R8 name): the store's size limit and the largest payload kept inline.
package app.dispatch2;

public final class StoreConfig extends e_2 {
    private final long maxStorageBytes;
    private final int maxInlineBytes;

    public StoreConfig(int loadBatchSize, long maxStorageBytes, int maxInlineBytes) {
        super(loadBatchSize);
        this.maxStorageBytes = maxStorageBytes;
        this.maxInlineBytes = maxInlineBytes;
    }

    public long maxStorageBytes() {
        return maxStorageBytes;
    }

    public int maxInlineBytes() {
        return maxInlineBytes;
    }
}
