package flags;

import java.util.HashSet;
import java.util.Set;

/**
 * The kinds of content FlagParser found in a text (see FlagParser for the values).
 */
public final class FlagSet {
    private final Set<Integer> flags = new HashSet<>();

    public void add(int flag) {
        flags.add(flag);
    }

    public boolean contains(int flag) {
        return flags.contains(flag);
    }
}
