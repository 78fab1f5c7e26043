package handlers;

import java.util.Arrays;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Checks a list of names against an array of names, chosen by kind. Kind 7, the only one in use:
 * TRUE when every gift prefab of the list is among the prefabs bundled in the app's assets
 * ("prefabs_gift"), FALSE when one is missing.
 */
public final class ListFunction implements Function<String[], Boolean> {
    public final List<String> names;
    public final int kind;

    public ListFunction(List<String> names, int kind) {
        this.names = names;
        this.kind = kind;
    }

    @Override
    public Boolean apply(String[] available) {
        List<String> bundled = Arrays.asList(available);
        for (String name : this.names) {
            if (!bundled.contains(name)) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
