package boost;

import call.CallManager;
import call.CallSession;

/**
 * A detector that tells its callback when the match page enters a state its config enables, and
 * then listens to the running call session.
 */
public class MatchBoostTrigger extends MatchBoostDetector {
    public BoostCallback callback;

    /** Stops listening to the call session; entering an enabled state attaches it again. */
    public void reset() {
        CallSession session = CallManager.instance.session;
        if (session != null && session.boostListener == this) {
            session.boostListener = null;
        }
    }
}
