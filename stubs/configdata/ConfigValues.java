// Stands in for Firebase Remote Config's config container under the name the app's merged lambda
// classes use: the values of one fetch and when they were fetched.
package configdata;

import java.util.HashMap;
import java.util.Map;

public final class ConfigValues {
    public final Map<String, String> values;
    public final long fetchTimeMillis;

    public ConfigValues(Map<String, String> values, long fetchTimeMillis) {
        this.values = new HashMap<>(values);
        this.fetchTimeMillis = fetchTimeMillis;
    }
}
