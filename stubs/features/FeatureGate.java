// Stands in for the Facebook SDK's feature manager under the name the app's merged lambda classes
// use: its Callback hears whether a feature is enabled.
package features;

public final class FeatureGate {

    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
