// Stands in for Crashlytics' breadcrumb source (R8 name y7.b_2): takes the handler that receives
// its breadcrumbs.
package y7;

public interface b_2 {
    void a(a_2 handler);
}
