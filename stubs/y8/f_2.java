// Stands in for Firebase Remote Config's FirebaseRemoteConfig internals under their R8 names
// (y8.f_2), as the app's merged lambda classes reach them: the A/B testing client (a), the cache
// of activated configs (c) and the conversion of a config's experiments (c(JSONArray)).
// firebase-config is not served.
package y8;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class f_2 {
    public final n7.c_2 a;
    public final z8.d_2 c;

    public f_2(n7.c_2 abTesting, z8.d_2 activatedConfigs) {
        this.a = abTesting;
        this.c = activatedConfigs;
    }

    /** Each experiment of the JSON array as a map of its string values. */
    public static List<Map<String, String>> c(JSONArray experiments) throws JSONException {
        List<Map<String, String>> result = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> values = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, experiment.getString(key));
            }
            result.add(values);
        }
        return result;
    }
}
