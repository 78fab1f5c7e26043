package permissionstate;

import java.util.HashSet;
import java.util.Set;

/** The state codes a permission request ended with. */
public final class PermissionResult {
    private final Set<Integer> codes = new HashSet<>();

    public PermissionResult(int... codes) {
        for (int code : codes) {
            this.codes.add(code);
        }
    }

    public boolean has(int code) {
        return codes.contains(code);
    }
}
