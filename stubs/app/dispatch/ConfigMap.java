// Stands in for the Facebook SDK's model weights (app events ML) under the name the app's merged
// lambda classes use: tensors by name. No model is known here, so no downloaded name is renamed.
package app.dispatch;

import java.util.HashMap;
import java.util.Map;

public final class ConfigMap {
    /** Downloaded tensor name to the name the model reads it under. */
    public static final HashMap<String, String> KEY_ALIASES = new HashMap<>();

    public final Map<String, Tensor> weights = new HashMap<>();

    /** Fails on an empty set: there is nothing to run. */
    public ConfigMap(Map<?, ?> tensors) {
        for (Map.Entry<?, ?> entry : tensors.entrySet()) {
            weights.put((String) entry.getKey(), (Tensor) entry.getValue());
        }
        if (weights.isEmpty()) {
            throw new IllegalArgumentException("no tensors");
        }
    }
}
