// Stands in for Firebase Remote Config's config container (R8 name z8.e_2): a fetched config's
// A/B testing experiments (d).
package z8;

import org.json.JSONArray;

public final class e_2 {
    public final JSONArray d;

    public e_2(JSONArray abtExperiments) {
        this.d = abtExperiments;
    }
}
