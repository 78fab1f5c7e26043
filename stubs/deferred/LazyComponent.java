// Stands in for Firebase components' Deferred under the name the app's merged lambda classes use:
// a component that may come in later; its ReadyHandler hears when it is there.
package deferred;

public final class LazyComponent {

    public interface ReadyHandler {
        void onReady(ComponentSupplier supplier);
    }
}
