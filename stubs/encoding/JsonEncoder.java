// Stands in for the JSON data encoder of Crashlytics' report transform (served firebase-crashlytics
// keeps it inside its own classes): writes a report's fields as a JSON object.
package encoding;

import org.json.JSONObject;

import java.util.Map;

public final class JsonEncoder {

    public String encode(Map<String, ?> fields) {
        return new JSONObject(fields).toString();
    }
}
