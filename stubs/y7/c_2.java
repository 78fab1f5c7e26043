// Stands in for Crashlytics' disabled breadcrumb source (R8 name y7.c_2): used until analytics
// is available; it never produces a breadcrumb, so a handler given to it is not kept.
package y7;

public final class c_2 implements b_2 {
    @Override
    public void a(a_2 handler) {
    }
}
