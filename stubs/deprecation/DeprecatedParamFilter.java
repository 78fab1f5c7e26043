// Stands in for the Facebook SDK's filter of deprecated app event parameters under the name the
// app's merged lambda classes use: the events and parameters its config names as deprecated.
package deprecation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DeprecatedParamFilter {
    public static volatile boolean enabled;
    public static final Object lock = new Object();
    public static final List<DeprecatedParam> deprecatedParams = new ArrayList<>();
    public static final HashSet<String> deprecatedEvents = new HashSet<>();

    private DeprecatedParamFilter() {
    }

    /** The deprecated parameters of one event. */
    public static final class DeprecatedParam {
        public final String eventName;
        public List<String> params;

        public DeprecatedParam(String eventName, List<String> params) {
            this.eventName = eventName;
            this.params = params;
        }
    }
}
