// Stands in for Firebase Remote Config's fetch-throttled exception (R8 name y8.i_2): a fetch was
// refused because fetches came too often.
package y8;

public class i_2 extends Exception {
    public i_2(String message) {
        super(message);
    }
}
