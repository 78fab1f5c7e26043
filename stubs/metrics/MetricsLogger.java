// Stands in for the payload encoding that Google datatransport's event store holds as a static
// value; the app's merged classes read it under this name (n4.b_2 is its R8 name).
package metrics;

public final class MetricsLogger extends n4.b_2 {
    public MetricsLogger(String name) {
        super(name);
    }
}
