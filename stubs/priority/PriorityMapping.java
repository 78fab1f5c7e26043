// Stands in for Google datatransport's PriorityMapping: the number a priority is stored as.
package priority;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static int toValue(n4.d_2 priority) {
        return priority.ordinal();
    }
}
