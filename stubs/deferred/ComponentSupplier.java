// Stands in for Firebase components' Provider under the name the app's merged lambda classes use:
// hands out a component once it is there.
package deferred;

public interface ComponentSupplier {
    Object get();
}
