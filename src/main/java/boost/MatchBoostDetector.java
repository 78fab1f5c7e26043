package boost;

import app.call.CallMode;

/**
 * Follows the states of the match page (HomeResultHandler kind 4 observes them for it) and keeps
 * the last one seen.
 */
public class MatchBoostDetector {
    /** In which states the boost runs; without one the detector ignores every state. */
    public Config config;
    public CallMode currentState;

    public static final class Config {
        public boolean matchingEnabled;
        public boolean conversationEnabled;
    }
}
