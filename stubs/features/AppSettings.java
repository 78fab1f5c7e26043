// Stands in for the Facebook SDK's settings of an app, as fetched from Facebook, under the name
// the app's merged lambda classes use: only the deprecated parameter config they read.
package features;

public final class AppSettings {
    public final String deprecationConfig;

    public AppSettings(String deprecationConfig) {
        this.deprecationConfig = deprecationConfig;
    }
}
