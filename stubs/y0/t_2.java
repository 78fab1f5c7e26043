// Stands in for Crashlytics' origin analytics event logger (R8 name y0.t_2): logs events through
// the analytics connector it wraps.
package y0;

public final class t_2 {
    public final q7.a_2 connector;

    public t_2(q7.a_2 connector) {
        this.connector = connector;
    }
}
