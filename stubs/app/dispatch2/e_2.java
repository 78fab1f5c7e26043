// Stands in for Google datatransport's EventStoreConfig (R8 name e_2): how many events one upload
// batch loads (c()).
package app.dispatch2;

public class e_2 {
    private final int loadBatchSize;

    public e_2(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }

    public int c() {
        return loadBatchSize;
    }
}
