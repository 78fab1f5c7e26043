// Stands in for Crashlytics' analytics listener (R8 name v7.b_2): the receivers that analytics
// events are passed to, the origin logger (a) and the breadcrumb receiver (b).
package v7;

public final class b_2 {
    public x7.c_2 a;
    public x7.d_2 b;
}
