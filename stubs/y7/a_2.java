// Stands in for Crashlytics' breadcrumb handler (R8 name y7.a_2).
package y7;

public interface a_2 {
}
