// Stands in for the Facebook SDK's JSON helper under the name the app's merged lambda classes
// use: the strings of a JSON array.
package features;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static List<String> toList(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
