// Stands in for Google datatransport's SynchronizationGuard (R8 name y4.b_2): only its critical
// section (a_2), the work run under the guard, which the app's merged lambda classes implement.
package y4;

public interface b_2 {

    interface a_2 {
        Object a();
    }
}
