// Stands in for Firebase A/B Testing's client (R8 name n7.c_2): c(...) replaces the experiments
// the app takes part in.
package n7;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class c_2 {
    private final List<Map<String, String>> experiments = new ArrayList<>();

    public synchronized void c(List<Map<String, String>> replacement) throws a_2 {
        if (replacement == null) {
            throw new IllegalArgumentException("The replacement experiment list is null.");
        }
        for (Map<String, String> experiment : replacement) {
            if (!experiment.containsKey("experimentId")) {
                throw new a_2("An experiment has no experimentId.");
            }
        }
        experiments.clear();
        experiments.addAll(replacement);
    }
}
