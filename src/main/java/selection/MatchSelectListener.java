package selection;

/**
 * Told which match type the user picked in the match filter: its position in the entry list and
 * its type code.
 */
public interface MatchSelectListener {
    void onMatchSelected(int position, String matchType);
}
